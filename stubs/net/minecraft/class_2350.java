// Stand-in for Minecraft's Direction and its Axis (class_2351); not the game's code.
package net.minecraft;

public final class class_2350 {
  public enum class_2351 { field_11052 }
}
