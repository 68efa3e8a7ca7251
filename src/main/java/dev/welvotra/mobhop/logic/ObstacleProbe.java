package dev.welvotra.mobhop.logic;

/**
 * What the planner asks of the world, so the hop rules stay free of game types.
 */
public interface ObstacleProbe {

  /** World Y of the cell's collision top; NEGATIVE_INFINITY for none, MAX_VALUE if unloaded. */
  double getCollisionTop(int blockX, int blockY, int blockZ);

  /** Whether the cell hurts (hazards tag, lava). */
  boolean isHazard(int blockX, int blockY, int blockZ);

  /** Where the search for a floor stops. */
  int getLowestBlockY();
}
