// Stand-in for Minecraft's Level: block states set by hand; not the game's code.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
  public boolean client;
  public Predicate<class_2338> loaded = pos -> true;
  private final Map<List<Integer>, class_2680> states = new HashMap<>();
  public void set(int x, int y, int z, class_2680 state) { states.put(List.of(x, y, z), state); }
  public boolean method_8608() { return client; }
  public boolean method_22340(class_2338 pos) { return loaded.test(pos); }
  public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(List.of(pos.x, pos.y, pos.z), class_2680.AIR); }
  /**
   * Fixed at -64; Minecraft's depends on the dimension.
   */
  public int method_31607() { return -64; }
  double collisionTop(int x, int y, int z) { double top = states.getOrDefault(List.of(x, y, z), class_2680.AIR).shapeTop(); return top < 0 ? Double.NEGATIVE_INFINITY : y + top; }
}
