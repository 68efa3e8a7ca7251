/*
 * Keeps one settings object that any thread can read without locking through the volatile field,
 * and swaps in a newly parsed one when the JSON file's modification time changes.
 * initializeAndLoad must run first: it fixes the path and logger, writes defaults if the file is
 * missing, and loads. Before that, refreshFromDiskIfDue does nothing because the path is still
 * null. Both public entry points are synchronized, so the path, timestamp and refresh deadline are
 * only touched under the class lock.
 */
package dev.welvotra.mobhop.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

import lombok.experimental.UtilityClass;

import org.slf4j.Logger;

/**
 * Holds the settings in force, re-read from {@code config/mobhop.json} when it changes.
 */
@UtilityClass
public final class MobHopConfigStore {

  /** How often the file's modification time is looked at. */
  private static final long REFRESH_INTERVAL_MILLIS = 5000;

  /**
   * Pretty printing writes one key per line in the "key": value form that the config test searches
   * for.
   */
  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

  /** Replaced whole on reload, so the server thread reads one complete object. */
  private static volatile MobHopSettings activeSettings = new MobHopSettings();

  private static Path configFile;

  private static Logger logger;

  private static FileTime lastModified;

  private static long nextRefreshMillis;

  /** Writes the defaults to {@code config/mobhop.json} when it is missing, then loads it. */
  public static synchronized void initializeAndLoad(Path gameFolder, Logger logger) {
    MobHopConfigStore.logger = logger;
    configFile = gameFolder.resolve("config").resolve("mobhop.json");
    // Cleared so this call reads the file even if its time matches an earlier load.
    lastModified = null;
    try {
      if (Files.notExists(configFile)) {
        Files.createDirectories(configFile.getParent());
        Files.writeString(configFile, GSON.toJson(new MobHopSettings()));
      }
    } catch (IOException e) {
      logger.warn("Could not write config {}", configFile, e);
    }
    loadIfChanged();
  }

  public static synchronized void refreshFromDiskIfDue(long nowMillis) {
    // The caller's clock paces the disk checks: a check at N sets the next for N + 5000, so a call
    // at N + 4999 is skipped.
    if (configFile != null && nowMillis >= nextRefreshMillis) {
      nextRefreshMillis = nowMillis + REFRESH_INTERVAL_MILLIS;
      loadIfChanged();
    }
  }

  public static MobHopSettings getActiveSettings() {
    return activeSettings;
  }

  /** A file that can't be read or parsed leaves the settings in force. */
  private static void loadIfChanged() {
    try {
      FileTime modified = Files.getLastModifiedTime(configFile);
      if (!modified.equals(lastModified)) {
        // Stored before reading, so a file that fails to parse is not tried again until its time
        // changes.
        lastModified = modified;
        activeSettings = GSON.fromJson(Files.readString(configFile), MobHopSettings.class);
      }
    } catch (IOException | JsonParseException e) {
      logger.warn("Could not read config {}", configFile, e);
    }
  }
}
