package dev.welvotra.mobhop.gameplay;

import lombok.experimental.UtilityClass;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1335;
import net.minecraft.class_243;

/**
 * Resolves which way a mob is trying to go: the horizontal direction toward wherever its move
 * control is leading, or failing that, toward its target.
 */
@UtilityClass
public final class HopDirection {

  /**
   * Squared threshold: 1.0E-4 equals a horizontal distance of 0.01 blocks, so a mob closer than
   * that gets no heading.
   */
  private static final double MIN_DISTANCE_SQUARED = 1.0E-4;

  /**
   * Gets the mob's horizontal movement direction; in case it is unknown, gets the direction to the
   * current target.
   *
   * @param mob the mob
   * @return the normalized horizontal direction, or null if none can be determined
   */
  public static class_243 findHeading(class_1308 mob) {
    class_1335 moveControl = mob.method_5962();
    // The move control's wanted position wins; if the mob already stands on it, fall back to the
    // target.
    if (moveControl.method_6241()) {
      class_243 wantedHeading =
          createHeading(mob, moveControl.method_6236(), moveControl.method_6237());
      if (wantedHeading != null) {
        return wantedHeading;
      }
    }
    class_1309 target = mob.method_5968();
    return target == null ? null : createHeading(mob, target.method_23317(), target.method_23321());
  }

  private static class_243 createHeading(
      class_1308 mob, double towardsX, double towardsZ) {
    double deltaX = towardsX - mob.method_23317();
    double deltaZ = towardsZ - mob.method_23321();
    double lengthSquared = deltaX * deltaX + deltaZ * deltaZ;
    if (lengthSquared < MIN_DISTANCE_SQUARED) {
      // Already sitting on the wanted spot; there is no meaningful direction to report.
      return null;
    }
    // lengthSquared is at least 1.0E-4 here, so the division is bounded. A delta of (3, 4) gives
    // the unit heading (0.6, 0, 0.8).
    double length = Math.sqrt(lengthSquared);
    return new class_243(deltaX / length, 0.0, deltaZ / length);
  }
}
