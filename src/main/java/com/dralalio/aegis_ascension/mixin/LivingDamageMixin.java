/*
 * Lets FabricDamage change damage to living entities at two points in actuallyHurt. The first is
 * before armor, where the whole call can be skipped. The second is after absorption, where the
 * damage argument is rewritten in place.
 */
package com.dralalio.aegis_ascension.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalFloatRef;
import com.dralalio.aegis_ascension.event.FabricDamage;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(LivingEntity.class)
public abstract class LivingDamageMixin {
    @WrapMethod(method = "actuallyHurt")
    private void aegisAscension$beforeArmor(ServerLevel level, DamageSource source, float amount, Operation<Void> original) {
        LivingEntity entity = (LivingEntity) (Object) this;
        // Checked first, so beforeArmor never sees damage the game would ignore; returning here
        // also skips the original method.
        if (entity.isInvulnerableTo(level, source)) return;

        float remaining = FabricDamage.beforeArmor(entity, source, amount);
        // A result of 0 or less skips actuallyHurt entirely, so armor and absorption never apply.
        // For example, beforeArmor cutting 4.0 down to 0 ends it here.
        if (remaining > 0) original.call(level, source, remaining);
    }

    /**
     * Fires when local slot 5 is assigned and passes that value through unchanged. It is used only
     * as a point to rewrite the damage argument.
     */
    @ModifyVariable(method = "actuallyHurt", at = @At("STORE"), index = 5)
    private float aegisAscension$afterAbsorption(float absorbed, ServerLevel level, DamageSource source, float original, @Local(argsOnly = true) LocalFloatRef damage) {
        // Writing through the argument reference means the rest of actuallyHurt works with the
        // adjusted amount.
        damage.set(FabricDamage.afterAbsorption((LivingEntity) (Object) this, source, damage.get()));
        return absorbed;
    }
}
