/*
 * Builds a stone strip at y 63 for x 0 to 7 with an oak fence at x 3, and puts a zombie west of it
 * chasing a target to the east. It checks the full tick path through the controller, and planHop's
 * refusals when one feature of that scene is altered.
 */
package dev.welvotra.mobhop.logic;

import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.mobhop.gameplay.LevelObstacleProbe;
import dev.welvotra.mobhop.gameplay.MobHopController;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class HopPlannerTest {
  final class_1937 level = new class_1937();
  final class_1308 zombie = new class_1314().at(new class_1299<>("minecraft:zombie", 0.6f, 1.95f), level, 2.5, 64, 0.5);

  HopPlannerTest() {
    for (int x = 0; x < 8; x++) level.set(x, 63, 0, block("stone", 1));
    level.set(3, 64, 0, block("oak_fence", 1.5));
    zombie.target = new class_1309().at(zombie.type, level, 9.5, 64, 0.5);
  }

  static class_2680 block(String id, double top) {
    return new class_2680("minecraft:" + id, top, "minecraft:empty");
  }

  void tick(HopState state) {
    // The stub's physics runs before the controller, so the velocity the controller sets is read
    // back unchanged by the assertion after the launch tick.
    zombie.method_5773();
    MobHopController.driveHopForOneTick(zombie, state);
  }

  @Test
  void chaserHopsFenceOnServerSideAndLands() {
    HopState state = new HopState();
    level.client = true;
    tick(state);
    assertFalse(state.isHopInTheAir() || state.isCheckDue());
    level.client = false;
    state = new HopState();
    tick(state);
    // A fence rise of 1.5 plus the clearance of 0.1 gives 1.6.
    assertEquals(Math.sqrt(2 * 0.08 * 1.6), zombie.velocity.field_1351, 1e-9);
    // Thirty ticks cover the 14-tick flight and the landing beyond x 4.
    for (int tick = 0; tick < 30; tick++) tick(state);
    assertTrue(zombie.x > 4 && zombie.y == 64 && zombie.onGround, zombie.x + ", " + zombie.y);
    assertFalse(state.isHopInTheAir() || state.isCheckDue());
  }

  @Test
  void refusesNeedlessOrUnsafeHops() {
    Map<String, Consumer<class_1937>> cases = Map.of(
        "too low", l -> l.set(3, 64, 0, block("slab", 0.5)),
        "too tall", l -> l.set(3, 65, 0, block("stone", 1)),
        "unloaded", l -> l.loaded = pos -> pos.x < 3,
        "no headroom", l -> l.set(3, 66, 0, block("stone", 1)),
        "wall behind", l -> l.set(4, 65, 0, block("stone", 1)),
        "too deep", l -> { l.set(4, 63, 0, class_2680.AIR); l.set(4, 59, 0, block("stone", 1)); },
        "hazard tag", l -> l.set(4, 63, 0, block("magma_block", 1)),
        "lava", l -> l.set(4, 64, 0, new class_2680("minecraft:lava", -1, "minecraft:lava")));
    cases.forEach((name, scene) -> {
      // A fresh test instance gives each case its own untouched level.
      class_1937 level = new HopPlannerTest().level;
      scene.accept(level);
      assertFalse(HopPlanner.planHop(new LevelObstacleProbe(level), new HopSubject(2.5, 64, 0.5, 0.6, 1.95, 1, 0), new HopLimits()).isAllowed(), name);
    });
  }
}
