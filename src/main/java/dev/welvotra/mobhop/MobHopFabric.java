package dev.welvotra.mobhop;

import com.mojang.logging.LogUtils;

import dev.architectury.platform.Platform;
import dev.welvotra.mobhop.config.MobHopConfigStore;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;

/**
 * Fabric entrypoint: loads the config.
 *
 * <p>Behavior lives in the shared source set (MobMixin and friends).
 */
public final class MobHopFabric implements ModInitializer {

  private static final Logger LOGGER = LogUtils.getLogger();

  /**
   * Loads the config from the game folder once; later reads go through MobHopConfigStore, which
   * planAndLaunchHop refreshes from disk when due.
   */
  @Override
  public void onInitialize() {
    // Entity behavior lives in MobMixin.
    MobHopConfigStore.initializeAndLoad(Platform.getGameFolder(), LOGGER);
    LOGGER.info("{} initialized", "MobHop");
  }
}
