package dev.welvotra.mobhop.gameplay;

import lombok.experimental.UtilityClass;

import net.minecraft.class_1299;
import net.minecraft.class_2248;
import net.minecraft.class_6862;

/**
 * The data-driven tags that govern MobHop:
 *
 * <ul>
 *   <li>{@code data/mobhop/tags/entity_type/can_hop.json} — allow-list, only
 *       consulted when {@code restrictedToCanHopTag} is on.
 *   <li>{@code data/mobhop/tags/entity_type/cannot_hop.json} — deny-list,
 *       always wins.
 *   <li>{@code data/mobhop/tags/block/hazards.json} — extra hazardous blocks;
 *       lava fluids are handled separately by {@code LevelObstacleProbe}.
 * </ul>
 */
@UtilityClass
public final class MobHopTags {

  /**
   * Allow-list of entity types, consulted only when {@code restrictedToCanHopTag} is on.
   */
  public static final class_6862<class_1299<?>> CAN_HOP =
      McCompat.createEntityTypeTag("mobhop", "can_hop");

  /**
   * Deny-list of entity types that must never hop; always wins.
   */
  public static final class_6862<class_1299<?>> CANNOT_HOP =
      McCompat.createEntityTypeTag("mobhop", "cannot_hop");

  /**
   * Extra hazardous blocks; lava fluids are handled separately by {@code LevelObstacleProbe}.
   */
  public static final class_6862<class_2248> HAZARDS =
      McCompat.createBlockTag("mobhop", "hazards");
}
