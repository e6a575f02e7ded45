/*
 * Rewrites the cooldown that Iron's Spellbooks' MagicManager.addCooldown stores: the tick count
 * passes through HomuraBlessingHandler.modifyCooldown with the player, and its return value
 * becomes the stored cooldown.
 */
package com.dralalio.aegis_ascension.mixin;

import com.dralalio.aegis_ascension.compat.HomuraBlessingHandler;

import io.redspace.ironsspellbooks.spells.CastSource;
import io.redspace.ironsspellbooks.spells.SpellType;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

// Lets the Homura blessing adjust the cooldown stored by MagicManager.addCooldown.
@Pseudo
@Mixin(targets = "io.redspace.ironsspellbooks.capabilities.magic.MagicManager", remap = false)
public abstract class IronCooldownMixin {
    /**
     * Targets the store into local slot 4, so a change in the target method's local layout would
     * alter a different variable.
     */
    @ModifyVariable(method = "addCooldown", at = @At("STORE"), index = 4)
    private int aegisAscension$cooldown(int ticks, ServerPlayer player, SpellType spell, CastSource source) {
        return HomuraBlessingHandler.modifyCooldown(player, ticks);
    }
}
