// Stand-in for Minecraft's LivingEntity; not the game's code.
package net.minecraft;

public class class_1309 extends class_1297 {
  public boolean sleeping, climbing;
  public boolean method_6113() { return sleeping; }
  public boolean method_6101() { return climbing; }
}
