/*
 * Calls WisdomAegis.onSpellCast with the casting player and the spell each time
 * AbstractSpell.castSpell invokes onCast, with the hook placed just after that call so the handler
 * runs once the spell's own cast logic has finished.
 */
package com.dralalio.aegis_ascension.mixin;

import com.dralalio.aegis_ascension.aegis.WisdomAegis;

import io.redspace.ironsspellbooks.spells.AbstractSpell;
import io.redspace.ironsspellbooks.spells.CastSource;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Notifies the Wisdom aegis right after a spell's onCast has run.
@Pseudo
@Mixin(targets = "io.redspace.ironsspellbooks.spells.AbstractSpell", remap = false)
public abstract class IronSpellCastMixin {
    /**
     * The handler's parameters mirror castSpell's arguments followed by CallbackInfo, and onCast
     * is matched by its full descriptor.
     */
    @Inject(
            method = "castSpell",
            at = @At(value = "INVOKE",
                    target = "Lio/redspace/ironsspellbooks/spells/AbstractSpell;onCast(Lnet/minecraft/world/level/Level;"
                            + "Lnet/minecraft/world/entity/LivingEntity;Lio/redspace/ironsspellbooks/capabilities/magic/PlayerMagicData;)V",
                    shift = At.Shift.AFTER))
    private void aegisAscension$extraCasts(Level level, ServerPlayer player, CastSource source, boolean applyCooldown, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not an AbstractSpell at
        // compile time; at runtime this is the spell.
        WisdomAegis.onSpellCast(player, (AbstractSpell) (Object) this);
    }
}
