/*
 * Vertical bounds in blocks that planHop tests: the rise onto the obstacle and the drop to the
 * floor beyond it.
 */
package dev.welvotra.mobhop.logic;

import lombok.Getter;

/**
 * How tall an obstacle and how deep a drop behind it a hop may take; Gson fills it from the config.
 */
@Getter
public class HopLimits {
  /** A fence's height. */
  private double maxObstacleHeight = 1.5;

  private double maxDropHeight = 3.0;
}
