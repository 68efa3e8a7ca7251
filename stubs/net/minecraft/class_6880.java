// Stand-in for Minecraft's Holder; not the game's code.
package net.minecraft;

public record class_6880<T>(String id) {
  public boolean method_40220(class_6862<T> tag) { return tag.members.contains(id); }
}
