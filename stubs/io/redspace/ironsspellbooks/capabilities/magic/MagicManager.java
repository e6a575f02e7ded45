// Iron's Spellbooks stand-in.
package io.redspace.ironsspellbooks.capabilities.magic;

import io.redspace.ironsspellbooks.spells.CastSource;
import io.redspace.ironsspellbooks.spells.SpellType;

import net.minecraft.server.level.ServerPlayer;

public class MagicManager {
    public void addCooldown(ServerPlayer player, SpellType spell, CastSource source) {
        int cooldown = 100 * (spell.ordinal() + 1); // Local slot 4, for IronCooldownMixin.
        PlayerMagicData.getPlayerMagicData(player).cooldowns.put(spell, cooldown);
    }
}
