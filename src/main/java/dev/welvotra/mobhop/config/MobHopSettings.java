/*
 * Gson fills these values by reflection; Lombok generates only getters, and the store replaces the
 * whole object on reload rather than editing one.
 */
package dev.welvotra.mobhop.config;

import dev.welvotra.mobhop.logic.HopLimits;

import lombok.Getter;

/**
 * Filled by Gson from {@code config/mobhop.json}; missing keys keep these defaults.
 */
@Getter
public final class MobHopSettings {
  private boolean enabled = true;

  /** On by default, so penned animals, which have no target, stay in. */
  private boolean onlyWhenChasing = true;

  private boolean restrictedToCanHopTag = false;

  private int checkIntervalTicks = 10;

  private int hopCooldownTicks = 20;

  private HopLimits hopLimits = new HopLimits();
}
