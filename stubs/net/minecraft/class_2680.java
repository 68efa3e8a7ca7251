// Stand-in for Minecraft's BlockState: block, shape top (negative: none), fluid; not the game's code.
package net.minecraft;

public record class_2680(String block, double shapeTop, String fluid) {
  public static final class_2680 AIR = new class_2680("minecraft:air", -1, "minecraft:empty");
  public boolean method_26215() { return block.equals("minecraft:air"); }
  /**
   * Ignores level and position, which Minecraft passes on to blocks whose shapes use them.
   */
  public class_265 method_26220(class_1937 level, class_2338 pos) { return new class_265(shapeTop); }
  public boolean method_26164(class_6862<class_2248> tag) { return tag.members.contains(block); }
  public class_3610 method_26227() { return new class_3610(fluid); }
}
