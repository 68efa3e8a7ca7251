package dev.welvotra.mobhop.gameplay;

import dev.welvotra.mobhop.config.MobHopSettings;

import lombok.experimental.UtilityClass;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;

/**
 * Decides whether a given mob may hop at all, based on its runtime state and the entity-type
 * tag allow/deny lists.
 */
@UtilityClass
public final class MobHopEligibility {

  public static boolean canHop(
      class_1308 mob, MobHopSettings settings) {
    // Only class_1314 mobs qualify; any other class_1308 is never hopped.
    if (!(mob instanceof class_1314)
        || mob.method_5987()
        || mob.method_5740()) {
      return false;
    }
    if (mob.method_5765() || mob.method_5782() || mob.method_6113()) {
      return false;
    }
    // Leave mobs in water or lava, or on climbable blocks, alone.
    if (mob.method_5799() || mob.method_5771() || mob.method_6101()) {
      return false;
    }
    // A mob with no target is rejected here even if its move control has a destination.
    if (settings.isOnlyWhenChasing() && mob.method_5968() == null) {
      return false;
    }
    return isAllowedByTags(mob.method_5864(), settings.isRestrictedToCanHopTag());
  }

  /**
   * An explicit cannot_hop always denies; can_hop only matters in restricted mode.
   */
  private static boolean isAllowedByTags(class_1299<?> type, boolean restrictedToCanHopTag) {
    // Checked first, so a type in both tags is denied.
    if (type.method_40124().method_40220(MobHopTags.CANNOT_HOP)) {
      return false;
    }
    return !restrictedToCanHopTag || type.method_40124().method_40220(MobHopTags.CAN_HOP);
  }
}
