/*
 * Runs the mod's start-up against the working directory, then drives the store's refresh with
 * made-up clock values and file times. It also checks the eligibility rules on stub mobs whose
 * settings are parsed from JSON, so fields not named keep their defaults.
 */
package dev.welvotra.mobhop.config;

import static dev.welvotra.mobhop.config.MobHopConfigStore.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import dev.welvotra.mobhop.MobHopFabric;
import dev.welvotra.mobhop.gameplay.MobHopEligibility;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MobHopConfigTest {
  static final Path FILE = Path.of("config/mobhop.json");

  @Test
  void startWritesAndLoadsDefaults() throws Exception {
    // Deleting first forces the defaults to be written rather than an old file being read.
    Files.deleteIfExists(FILE);
    new MobHopFabric().onInitialize();
    assertTrue(Files.readString(FILE).contains("\"maxObstacleHeight\": 1.5"));
    assertEquals(10, getActiveSettings().getCheckIntervalTicks());
  }

  @Test
  void editIsReadWhenDueAndMalformedFileKeepsSettings() throws Exception {
    startWritesAndLoadsDefaults();
    // Far above any deadline left by earlier runs in this JVM, so the first refresh is due and
    // sets the next one at now + 5000.
    long now = Long.MAX_VALUE / 2;
    refreshFromDiskIfDue(now);
    // Explicit times make each write differ from the last, even within one clock tick.
    write("{\"checkIntervalTicks\": 3}", 1000);
    refreshFromDiskIfDue(now + 4999);
    assertEquals(10, getActiveSettings().getCheckIntervalTicks());
    refreshFromDiskIfDue(now + 5000);
    assertEquals(3, getActiveSettings().getCheckIntervalTicks());
    // The truncated JSON fails to parse, so 3 stays in force.
    write("{\"checkIntervalTicks\": ", 2000);
    refreshFromDiskIfDue(now + 10000);
    assertEquals(3, getActiveSettings().getCheckIntervalTicks());
  }

  static void write(String json, long modifiedMillis) throws Exception {
    Files.setLastModifiedTime(Files.writeString(FILE, json), FileTime.fromMillis(modifiedMillis));
  }

  static boolean canHop(class_1308 mob, boolean restricted, Consumer<class_1308> change) {
    // A target is set first so that each case changes just one thing; the last case removes it
    // again.
    mob.target = mob;
    change.accept(mob);
    return MobHopEligibility.canHop(mob, new Gson().fromJson("{\"restrictedToCanHopTag\": " + restricted + "}", MobHopSettings.class));
  }

  static class_1308 mob(String type) {
    return new class_1314().at(new class_1299<>("minecraft:" + type, 1, 2), null, 0, 64, 0);
  }

  @Test
  void eligibilityFollowsStateTargetAndTags() {
    List.<Consumer<class_1308>>of(mob -> mob.noAi = true, mob -> mob.passenger = true, mob -> mob.inWater = true, mob -> mob.target = null)
        .forEach(change -> assertFalse(canHop(mob("zombie"), false, change)));
    assertFalse(canHop(new class_1308().at(mob("zombie").type, null, 0, 64, 0), false, mob -> { }));
    assertFalse(canHop(mob("husk"), false, mob -> { }));
    assertTrue(canHop(mob("zombie"), true, mob -> { }));
    assertTrue(canHop(mob("cow"), false, mob -> { }));
    assertFalse(canHop(mob("cow"), true, mob -> { }));
  }
}
