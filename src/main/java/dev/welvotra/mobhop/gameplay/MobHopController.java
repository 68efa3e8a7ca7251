package dev.welvotra.mobhop.gameplay;

import dev.welvotra.mobhop.config.MobHopConfigStore;
import dev.welvotra.mobhop.config.MobHopSettings;
import dev.welvotra.mobhop.logic.HopDecision;
import dev.welvotra.mobhop.logic.HopPlanner;
import dev.welvotra.mobhop.logic.HopState;
import dev.welvotra.mobhop.logic.HopSubject;

import lombok.experimental.UtilityClass;

import net.minecraft.class_1308;
import net.minecraft.class_243;

/**
 * Drives one mob's hop cycle across ticks.
 *
 * <p>The {@link HopState} passed in decides whether a given tick sustains a flight in progress or
 * checks for a new hop.
 */
@UtilityClass
public final class MobHopController {

  /**
   * When method_8608 is true, no hop is ever planned; the mob only re-checks after this many
   * ticks.
   */
  private static final int CLIENT_SIDE_DELAY_TICKS = 100;

  /**
   * Drives one tick of the hop cycle for a mob.
   *
   * @param mob the mob to drive
   * @param state the tick-sequencing state to use
   */
  public static void driveHopForOneTick(class_1308 mob, HopState state) {
    // The countdown runs every tick, in flight or not, before the state is queried.
    state.countDownOneTick();
    // While a hop is in the air, keep it moving; between flights, motion is left untouched.
    if (state.isHopInTheAir()) {
      keepHopMoving(mob, state);
      return;
    }
    if (!state.isCheckDue()) {
      return;
    }
    if (McCompat.getLevel(mob).method_8608()) {
      state.waitForTicks(CLIENT_SIDE_DELAY_TICKS);
      return;
    }
    planAndLaunchHop(mob, state);
  }

  /**
   * Re-applies the horizontal velocity set at launch whenever the mob has slowed below it. A
   * landing ends the flight.
   */
  private static void keepHopMoving(class_1308 mob, HopState state) {
    // Flight ticks also count down on the landing tick, before endFlight.
    state.countDownOneFlightTick();
    if (McCompat.isOnGround(mob)) {
      // Landed: the flight is over.
      state.endFlight();
      return;
    }
    class_243 motion = mob.method_18798();
    double horizontalSpeedSquared = motion.field_1352 * motion.field_1352 + motion.field_1350 * motion.field_1350;
    // Squares are compared to avoid a sqrt. A mob already moving faster than the flight is never
    // slowed.
    if (horizontalSpeedSquared < state.getFlightSpeedSquared()) {
      // Slower than the hop: restore the flight's horizontal velocity, keeping vertical motion.
      mob.method_18800(state.getFlightVelocityX(), motion.field_1351, state.getFlightVelocityZ());
    }
  }

  private static void planAndLaunchHop(class_1308 mob, HopState state) {
    // Refresh comes before reading, so this check uses the newest settings; the store decides
    // whether disk is actually read.
    MobHopConfigStore.refreshFromDiskIfDue(System.currentTimeMillis());
    MobHopSettings settings = MobHopConfigStore.getActiveSettings();
    // Rate-limit checks: only on check intervals, plus a cooldown after each hop, so repeated
    // blocked attempts do not add heavy per-tick overhead.
    state.waitForTicks(settings.getCheckIntervalTicks());
    // The interval wait is already set, so a rejected check still waits a full interval.
    if (!settings.isEnabled() || !McCompat.isOnGround(mob) || !MobHopEligibility.canHop(mob, settings)) {
      return;
    }
    class_243 heading = HopDirection.findHeading(mob);
    if (heading == null) {
      return;
    }
    // Ask the planner whether the obstacle ahead can be hopped over.
    HopDecision decision =
        HopPlanner.planHop(new LevelObstacleProbe(McCompat.getLevel(mob)), createSubject(mob, heading), settings.getHopLimits());
    if (!decision.isAllowed()) {
      return;
    }
    // Launch with the planned vertical velocity and the flight's horizontal velocity.
    launchHop(mob, state, decision, heading);
    // Cooldown between hops.
    state.waitForTicks(settings.getHopCooldownTicks());
  }

  private static HopSubject createSubject(class_1308 mob, class_243 heading) {
    return new HopSubject(
        mob.method_23317(),
        mob.method_23318(),
        mob.method_23321(),
        mob.method_17681(),
        mob.method_17682(),
        heading.field_1352,
        heading.field_1350);
  }

  private static void launchHop(class_1308 mob, HopState state, HopDecision decision, class_243 heading) {
    state.startFlight(decision, heading.field_1352, heading.field_1350);
    // startFlight must run first, because the horizontal velocity is read back from the state it
    // sets.
    mob.method_18800(state.getFlightVelocityX(), decision.getVerticalVelocity(), state.getFlightVelocityZ());
  }
}
