// Stand-in for Minecraft's Registries; not the game's code.
package net.minecraft;

public final class class_7924 {
  public static final class_5321<class_1299<?>> field_41266 = new class_5321<>("entity_type");
  public static final class_5321<class_2248> field_41254 = new class_5321<>("block");
  public static final class_5321<class_3611> FLUID = new class_5321<>("fluid");
}
