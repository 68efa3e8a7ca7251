/*
 * Per-mob counters that the caller advances once per tick. countDownOneTick and isCheckDue pace
 * the planning, and waitForTicks sets the next pause. startFlight stores the heading-scaled speed
 * and the flight length; countDownOneFlightTick spends that length until isHopInTheAir turns
 * false, or endFlight stops it early.
 */
package dev.welvotra.mobhop.logic;

import lombok.Getter;

/**
 * One mob's hop cycle: ticks left before the next check, and the flight in progress.
 */
public final class HopState {
  /** Zero on a new state, so a mob checks on its first tick. */
  private int ticksUntilCheck;

  private int flightTicksLeft;

  @Getter
  private double flightVelocityX;

  @Getter
  private double flightVelocityZ;

  public void countDownOneTick() {
    // Stops at zero, so a check stays due until waitForTicks sets a new wait.
    if (ticksUntilCheck > 0) {
      ticksUntilCheck--;
    }
  }

  public boolean isCheckDue() {
    return ticksUntilCheck == 0;
  }

  /** Replaces any earlier wait: the cooldown after a launch overrides the interval. */
  public void waitForTicks(int ticks) {
    ticksUntilCheck = ticks;
  }

  public void startFlight(HopDecision decision, double headingX, double headingZ) {
    flightVelocityX = headingX * decision.getHorizontalSpeed();
    flightVelocityZ = headingZ * decision.getHorizontalSpeed();
    flightTicksLeft = decision.getFlightTicks();
  }

  public boolean isHopInTheAir() {
    return flightTicksLeft > 0;
  }

  public void countDownOneFlightTick() {
    flightTicksLeft--;
  }

  public void endFlight() {
    flightTicksLeft = 0;
  }

  public double getFlightSpeedSquared() {
    return flightVelocityX * flightVelocityX + flightVelocityZ * flightVelocityZ;
  }
}
