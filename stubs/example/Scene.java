// Example host's stand-in for the game's server loop: three mobs at a fence; not the game's code.
package example;

import net.minecraft.*;

public final class Scene implements Runnable {
  @Override
  public void run() {
    class_1937 level = new class_1937();
    for (int z = -2; z <= 10; z++) {
      for (int x = -2; x <= 32; x++) level.set(x, 63, z, new class_2680("minecraft:stone", 1, "minecraft:empty"));
      level.set(3, 64, z, new class_2680("minecraft:oak_fence", 1.5, "minecraft:empty"));
    }
    level.set(4, 63, 8, new class_2680("minecraft:magma_block", 1, "minecraft:empty"));
    class_1309 player = new class_1309().at(new class_1299<>("minecraft:player", 0.6f, 1.8f), level, 30.5, 64, 4.5);
    class_1308[] mobs = new class_1308[3];
    for (int lane = 0; lane < 3; lane++) {
      mobs[lane] = new class_1314().at(new class_1299<>(lane == 1 ? "minecraft:cow" : "minecraft:zombie", 0.6f, 1.9f), level, 2.5, 64, 0.5 + 4 * lane);
      mobs[lane].target = lane == 1 ? null : player;
    }
    mobs[1].moveControl.wanted = true;
    mobs[1].moveControl.wantedX = 10.5;
    // Only the three mobs tick and the player stays put, unlike a server tick, which ticks every
    // loaded entity.
    for (int tick = 0; tick < 60; tick++) for (class_1308 mob : mobs) mob.method_5773();
    for (int lane = 0; lane < 3; lane++) {
      class_1308 mob = mobs[lane];
      System.out.printf("%s: (2.50, 64.00, %.2f) -> (%.2f, %.2f, %.2f), %s the fence%n", mob.type.id(), 0.5 + 4 * lane, mob.x, mob.y, mob.z, mob.x > 4 ? "crossed" : "did not cross");
    }
  }
}
