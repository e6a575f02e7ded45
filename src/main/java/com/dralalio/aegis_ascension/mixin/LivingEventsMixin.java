/*
 * Connects four LivingEntity paths to GameEvents: a per-tick callback, a veto on healing, a
 * speed-up of item use, and a rewrite of dropped experience. Each hook passes the entity itself
 * and keeps no state of its own.
 */
package com.dralalio.aegis_ascension.mixin;

import com.dralalio.aegis_ascension.event.GameEvents;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEventsMixin {
    /**
     * Ticks left before the item in use finishes; lowering it makes the use finish sooner.
     */
    @Shadow protected int useItemRemaining;

    @Inject(method = "tick", at = @At("HEAD"))
    private void aegisAscension$tick(CallbackInfo ci) {
        GameEvents.livingTicked((LivingEntity) (Object) this);
    }

    @Inject(method = "heal", at = @At("HEAD"), cancellable = true)
    private void aegisAscension$heal(float amount, CallbackInfo ci) {
        // Cancelling at HEAD drops the whole heal, whatever its amount.
        if (GameEvents.shouldCancelHeal((LivingEntity) (Object) this)) ci.cancel();
    }

    @Inject(method = "updateUsingItem", at = @At("HEAD"))
    private void aegisAscension$draw(ItemStack stack, CallbackInfo ci) {
        int bonus = GameEvents.drawSpeedTickBonus((LivingEntity) (Object) this, stack);
        // Clamped so the counter never reaches zero or below here. With 10 ticks left and a bonus
        // of 3 it becomes 7; with 3 left and a bonus of 5 it becomes 1. A bonus of zero or less
        // leaves it untouched.
        if (bonus > 0) useItemRemaining = Math.max(1, useItemRemaining - bonus);
    }

    /**
     * Replaces the amount argument (index 2) passed to ExperienceOrb.award, so the returned value
     * is the experience that is actually spawned.
     */
    @ModifyArg(method = "dropExperience", index = 2, at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/ExperienceOrb;award(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/phys/Vec3;I)V"))
    private int aegisAscension$experienceDrop(int amount) {
        return GameEvents.modifyExperienceDrop((LivingEntity) (Object) this, amount);
    }
}
