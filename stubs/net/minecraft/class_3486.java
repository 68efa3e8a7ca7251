// Stand-in for Minecraft's FluidTags; not the game's code.
package net.minecraft;

public final class class_3486 {
  public static final class_6862<class_3611> field_15518 = class_6862.method_40092(class_7924.FLUID, class_2960.method_60655("minecraft", "lava"));
}
