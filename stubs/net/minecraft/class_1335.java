// Stand-in for Minecraft's MoveControl; not the game's code.
package net.minecraft;

public class class_1335 {
  public boolean wanted;
  public double wantedX, wantedZ;
  public boolean method_6241() { return wanted; }
  public double method_6236() { return wantedX; }
  public double method_6237() { return wantedZ; }
}
