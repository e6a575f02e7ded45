/*
 * Grants an extra, free cast to players whose aegis is "wisdom". Each spell cast adds one to a
 * per-player counter kept in the entity data. Each time that counter reaches a multiple of the
 * configured interval, the same spell runs again through onCast.
 */
package com.dralalio.aegis_ascension.aegis;

import com.dralalio.aegis_ascension.event.GameEvents;
import com.dralalio.aegis_ascension.platform.PlatformServices;

import io.redspace.ironsspellbooks.capabilities.magic.PlayerMagicData;
import io.redspace.ironsspellbooks.spells.AbstractSpell;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

public final class WisdomAegis {
    private WisdomAegis() {
    }

    public static void onSpellCast(ServerPlayer player, AbstractSpell spell) {
        if (!GameEvents.aegis(player).equals("wisdom")) {
            return;
        }
        CompoundTag data = PlatformServices.entityData().data(player);
        // The counter never resets. With the fallback interval of 3, casts 3, 6, 9 and so on
        // trigger the repeat.
        int casts = data.getIntOr("wisdomCasts", 0) + 1;
        data.putInt("wisdomCasts", casts);
        if (casts % (int) PlatformServices.config().number("wisdomCastInterval", 3) == 0) {
            // onCast, not castSpell, so the extra cast costs no mana and sets no cooldown.
            spell.onCast(player.level(), player, PlayerMagicData.getPlayerMagicData(player));
        }
    }
}
