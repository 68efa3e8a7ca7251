/*
 * Pure geometry over an ObstacleProbe. It finds the cell just ahead of the mob and checks the rise
 * and the headroom. It then searches down the next column for a floor and refuses walls, deep
 * drops and hazards there. Last, it simulates the jump tick by tick to size the launch.
 */
package dev.welvotra.mobhop.logic;

import lombok.experimental.UtilityClass;

/**
 * Decides whether the obstacle ahead of a mob can be hopped, and plans the flight over it.
 */
@UtilityClass
public final class HopPlanner {

  private static final double GRAVITY = 0.08;

  private static final double DRAG = 0.98;

  /** The game's own step-up takes anything this low. */
  private static final double STEP_HEIGHT = 0.6;

  /** How far above the obstacle's top the jump aims. */
  private static final double CLEARANCE = 0.1;

  public static HopDecision planHop(ObstacleProbe probe, HopSubject subject, HopLimits limits) {
    // The obstacle column holds the point just past the mob's front edge.
    double reach = subject.getWidth() / 2 + 0.5;
    // Example: a 0.6-wide mob at x 2.5 heading +x reaches 0.8, so aheadX is 3.3 and the obstacle
    // is in column 3.
    double aheadX = subject.getX() + subject.getHeadingX() * reach;
    double aheadZ = subject.getZ() + subject.getHeadingZ() * reach;
    int obstacleX = (int) Math.floor(aheadX);
    int obstacleZ = (int) Math.floor(aheadZ);
    int feetY = (int) Math.floor(subject.getY());
    // Checking the cell above as well means a block stacked on the obstacle raises the top: stone
    // at feet level with stone above gives a rise of 2.0, which the default 1.5 refuses.
    double top = Math.max(probe.getCollisionTop(obstacleX, feetY, obstacleZ), probe.getCollisionTop(obstacleX, feetY + 1, obstacleZ));
    double rise = top - subject.getY();
    // An unloaded cell reports MAX_VALUE, so it is refused as too tall.
    if (rise <= STEP_HEIGHT || rise > limits.getMaxObstacleHeight()) {
      return HopDecision.NOT_ALLOWED;
    }
    int headY = (int) Math.floor(top + subject.getHeight());
    // Scans from the cell holding the top up to the one holding the head; for the fence (top 65.5,
    // height 1.95) that is cells 65 to 67.
    for (int cellY = (int) Math.floor(top); cellY <= headY; cellY++) {
      if (probe.getCollisionTop(obstacleX, cellY, obstacleZ) > top) {
        return HopDecision.NOT_ALLOWED;
      }
    }
    // The landing column is one block further along the heading.
    int landingX = (int) Math.floor(aheadX + subject.getHeadingX());
    int landingZ = (int) Math.floor(aheadZ + subject.getHeadingZ());
    int floorY = headY;
    while (floorY >= probe.getLowestBlockY() && probe.getCollisionTop(landingX, floorY, landingZ) == Double.NEGATIVE_INFINITY) {
      floorY--;
    }
    double floor = probe.getCollisionTop(landingX, floorY, landingZ);
    // A floor above the top is a wall behind the obstacle; none at all is bottomless.
    if (floor > top || floor < subject.getY() - limits.getMaxDropHeight()
        || probe.isHazard(landingX, floorY, landingZ) || probe.isHazard(landingX, floorY + 1, landingZ)) {
      return HopDecision.NOT_ALLOWED;
    }
    // Ignoring drag, this peaks at rise plus clearance; for the 1.5 fence, sqrt(0.256) is about
    // 0.506.
    double verticalVelocity = Math.sqrt(2 * GRAVITY * (rise + CLEARANCE));
    // Follow the jump until it is back down at the floor, and cross the obstacle's cell while above it.
    int flightTicks = 0;
    int ticksAboveTop = 0;
    double height = 0.0;
    for (double velocity = verticalVelocity; velocity >= 0 || height > floor - subject.getY(); velocity = (velocity - GRAVITY) * DRAG) {
      height += velocity;
      flightTicks++;
      ticksAboveTop += height >= rise ? 1 : 0;
    }
    // For the fence with a level floor the loop runs 14 ticks, 5 of them at or above the top, so
    // the speed is 1.6 / 5 = 0.32 blocks per tick. That carries the mob's width plus one block
    // while it is above the top.
    return new HopDecision(true, verticalVelocity, (1 + subject.getWidth()) / ticksAboveTop, flightTicks);
  }
}
