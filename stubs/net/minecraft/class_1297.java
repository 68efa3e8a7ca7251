// Stand-in for Minecraft's Entity; not the game's code.
package net.minecraft;

public class class_1297 {
  public class_1299<?> type;
  public class_1937 level;
  public double x, y, z;
  public class_243 velocity = new class_243(0, 0, 0);
  public boolean onGround, passenger, hasPassengers, noGravity, inWater, inLava;
  @SuppressWarnings("unchecked") public <E extends class_1297> E at(class_1299<?> type, class_1937 level, double x, double y, double z) { this.type = type; this.level = level; this.x = x; this.y = y; this.z = z; return (E) this; }
  public class_1937 method_37908() { return level; }
  public boolean method_24828() { return onGround; }
  public double method_23317() { return x; }
  public double method_23318() { return y; }
  public double method_23321() { return z; }
  /**
   * Read from the type here; Minecraft uses the entity's current dimensions, which can differ, as
   * for baby mobs.
   */
  public float method_17681() { return type.width(); }
  public float method_17682() { return type.height(); }
  public class_243 method_18798() { return velocity; }
  public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
  public boolean method_5765() { return passenger; }
  public boolean method_5782() { return hasPassengers; }
  public boolean method_5740() { return noGravity; }
  public boolean method_5799() { return inWater; }
  public boolean method_5771() { return inLava; }
  public class_1299<?> method_5864() { return type; }
}
