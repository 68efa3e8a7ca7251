/*
 * Immutable planner input; the reach ahead is measured from x and z, so they are the mob's centre.
 */
package dev.welvotra.mobhop.logic;

import lombok.Value;

/**
 * The mob as the planner sees it: feet position, size, and the unit horizontal heading.
 */
@Value
public class HopSubject {
  double x;
  double y;
  double z;
  double width;
  double height;
  double headingX;
  double headingZ;
}
