// Stand-in for Minecraft's FluidState; not the game's code.
package net.minecraft;

public record class_3610(String fluid) {
  public boolean method_15767(class_6862<class_3611> tag) { return tag.members.contains(fluid); }
}
