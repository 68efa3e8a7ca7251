/*
 * Immutable result of planHop; every refusal returns the shared NOT_ALLOWED, with zero speeds and
 * no flight ticks.
 */
package dev.welvotra.mobhop.logic;

import lombok.Value;

/**
 * The planner's answer: whether to hop, and the launch velocity and flight length if so.
 */
@Value
public class HopDecision {
  public static final HopDecision NOT_ALLOWED = new HopDecision(false, 0.0, 0.0, 0);

  boolean allowed;
  double verticalVelocity;
  double horizontalSpeed;
  int flightTicks;
}
