/*
 * Applies the same two FabricDamage hooks as the LivingEntity mixin, but to Player's own
 * actuallyHurt. These are the invulnerability check, the before-armor pass that can skip the call,
 * and the rewrite of the damage argument after absorption.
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
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(Player.class)
public abstract class PlayerDamageMixin {
    @WrapMethod(method = "actuallyHurt")
    private void aegisAscension$beforeArmor(ServerLevel level, DamageSource source, float amount, Operation<Void> original) {
        LivingEntity entity = (LivingEntity) (Object) this;
        // Invulnerable players return here, before beforeArmor and the original method.
        if (entity.isInvulnerableTo(level, source)) return;

        float remaining = FabricDamage.beforeArmor(entity, source, amount);
        // Zero or negative remaining damage means vanilla damage handling never runs for this hit.
        // For example, 6.0 reduced to 0 skips armor and absorption.
        if (remaining > 0) original.call(level, source, remaining);
    }

    /**
     * The value stored into local slot 5 is returned unchanged; the hook only marks where damage
     * is rewritten.
     */
    @ModifyVariable(method = "actuallyHurt", at = @At("STORE"), index = 5)
    private float aegisAscension$afterAbsorption(float absorbed, ServerLevel level, DamageSource source, float original, @Local(argsOnly = true) LocalFloatRef damage) {
        // The damage argument is replaced in place, so later steps in the method use the value
        // returned by afterAbsorption.
        damage.set(FabricDamage.afterAbsorption((LivingEntity) (Object) this, source, damage.get()));
        return absorbed;
    }
}
