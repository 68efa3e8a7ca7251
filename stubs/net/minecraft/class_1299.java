// Stand-in for Minecraft's EntityType; not the game's code.
package net.minecraft;

public record class_1299<T>(String id, float width, float height) {
  public class_6880<class_1299<?>> method_40124() { return new class_6880<>(id); }
}
