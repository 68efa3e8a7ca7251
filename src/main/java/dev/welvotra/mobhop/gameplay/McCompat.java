package dev.welvotra.mobhop.gameplay;

import lombok.experimental.UtilityClass;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Version-specific Minecraft API adapter. Every call site outside this class
 * targets the stable facade; the version-specific Minecraft names
 * live here only.
 */
@UtilityClass
public final class McCompat {

  /** The world an entity is currently in. */
  public static class_1937 getLevel(class_1297 entity) {
    return entity.method_37908();
  }

  /** Whether the entity is on the ground. */
  public static boolean isOnGround(class_1297 entity) {
    return entity.method_24828();
  }

  /** The lowest addressable block Y in the world. */
  public static int getLowestBlockY(class_1937 level) {
    // Can be negative, so callers must not assume 0 as the floor.
    return level.method_31607();
  }

  /** Whether the block is tagged. */
  public static boolean isBlockInTag(class_2680 state, class_6862<class_2248> tag) {
    return state.method_26164(tag);
  }

  /** Whether the fluid is tagged. */
  public static boolean isFluidInTag(class_3610 fluidState, class_6862<class_3611> tag) {
    return fluidState.method_15767(tag);
  }

  /** Declares an entity-type tag. */
  public static class_6862<class_1299<?>> createEntityTypeTag(String namespace, String path) {
    // This only creates a key. Membership comes from loaded tag data, so a tag that no data file
    // defines matches nothing.
    return class_6862.method_40092(class_7924.field_41266, class_2960.method_60655(namespace, path));
  }

  /** Declares a block tag. */
  public static class_6862<class_2248> createBlockTag(String namespace, String path) {
    // Same as createEntityTypeTag, but keyed in the block registry.
    return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655(namespace, path));
  }
}
