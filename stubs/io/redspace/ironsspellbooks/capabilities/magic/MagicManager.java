// Iron's Spellbooks stand-in.
package io.redspace.ironsspellbooks.capabilities.magic;

public class MagicManager {
    public void addCooldown(net.minecraft.server.level.ServerPlayer player, io.redspace.ironsspellbooks.spells.SpellType spell, io.redspace.ironsspellbooks.spells.CastSource source) {
        // Cooldown comes from enum order here (FIREBALL 100, HEAL 200), unlike the mod's per-spell
        // cooldowns.
        int cooldown = 100 * (spell.ordinal() + 1); // Local slot 4, for IronCooldownMixin.
        PlayerMagicData.getPlayerMagicData(player).cooldowns.put(spell, cooldown);
    }
}
