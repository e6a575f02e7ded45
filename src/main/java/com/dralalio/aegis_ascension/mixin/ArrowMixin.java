/*
 * Reports each arrow hitting an entity to GameEvents.arrowHitEntity, with the arrow and the entity
 * it struck.
 */
package com.dralalio.aegis_ascension.mixin;

import com.dralalio.aegis_ascension.event.GameEvents;

import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.phys.EntityHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractArrow.class)
public abstract class ArrowMixin {
    /**
     * HEAD runs the event before any of onHitEntity's own code, so the target is still in its
     * state from before the hit.
     */
    @Inject(method = "onHitEntity", at = @At("HEAD"))
    private void aegisAscension$hit(EntityHitResult hit, CallbackInfo ci) {
        GameEvents.arrowHitEntity((AbstractArrow) (Object) this, hit.getEntity());
    }
}
