/*
 * Runs the hop cycle at the tail of each mob tick, giving every mob its own HopState that persists
 * across ticks and passing both to MobHopController for one step.
 */
package dev.welvotra.mobhop.mixin;

import dev.welvotra.mobhop.gameplay.MobHopController;
import dev.welvotra.mobhop.logic.HopState;

import net.minecraft.class_1308;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks mob tick logic and delegates to shared MobHop logic.
 */
@Mixin(class_1308.class)
public abstract class MobMixin {
    @Unique
    private HopState mobhop$hopState;

    @Inject(method = "method_5773()V", at = @At("TAIL"))
    private void mobhop$hopOverShortObstacles(CallbackInfo callbackInfo) {
        // The state is created lazily on the first tick, so null means this mob has not ticked
        // yet.
        if (this.mobhop$hopState == null) {
            this.mobhop$hopState = new HopState();
        }

        MobHopController.driveHopForOneTick((class_1308) (Object) this, this.mobhop$hopState);
    }
}
