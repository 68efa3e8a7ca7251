package dev.welvotra.mobhop.gameplay;

import dev.welvotra.mobhop.logic.ObstacleProbe;

import lombok.AllArgsConstructor;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3486;

/**
 * The live-world {@link ObstacleProbe}. Block/fluid tag checks are funneled through
 * {@link McCompat}.
 */
@AllArgsConstructor
public final class LevelObstacleProbe implements ObstacleProbe {

  /**
   * Sentinel collision top reported for positions that are not loaded.
   */
  private static final double UNLOADED_COLLISION_TOP = Double.MAX_VALUE;

  private final class_1937 level;

  /**
   * Reused across probes to avoid allocating a position per query.
   */
  private final class_2338.class_2339 cursor = new class_2338.class_2339();

  @Override
  public double getCollisionTop(int blockX, int blockY, int blockZ) {
    // Every call overwrites the shared cursor, so one probe must not serve two threads at once.
    cursor.method_10103(blockX, blockY, blockZ);
    if (!level.method_22340(cursor)) {
      // MAX_VALUE makes an unloaded cell look impossibly tall rather than empty.
      return UNLOADED_COLLISION_TOP;
    }
    class_2680 state = level.method_8320(cursor);
    if (state.method_26215()) {
      // Nothing occupies this cell; it imposes no floor under the mob.
      return Double.NEGATIVE_INFINITY;
    }
    class_265 collisionShape = state.method_26220(level, cursor);
    // An occupied cell with no collision shape is treated like air.
    if (collisionShape.method_1110()) {
      return Double.NEGATIVE_INFINITY;
    }
    // Report the top of the collision shape in world coordinates.
    return blockY + collisionShape.method_1105(class_2350.class_2351.field_11052);
  }

  @Override
  public boolean isHazard(int blockX, int blockY, int blockZ) {
    cursor.method_10103(blockX, blockY, blockZ);
    if (!level.method_22340(cursor)) {
      // Unloaded cells are never hazards; getCollisionTop already treats them as blocking.
      return false;
    }
    class_2680 state = level.method_8320(cursor);
    // Lava is checked through the fluid state, so it counts even when its block is not in the
    // hazards tag.
    return McCompat.isBlockInTag(state, MobHopTags.HAZARDS)
        || McCompat.isFluidInTag(state.method_26227(), class_3486.field_15518);
  }

  @Override
  public int getLowestBlockY() {
    return McCompat.getLowestBlockY(level);
  }
}
