// Iron's Spellbooks stand-in.
package io.redspace.ironsspellbooks.spells;

import io.redspace.ironsspellbooks.capabilities.magic.PlayerMagicData;

import net.minecraft.world.level.Level;

public abstract class AbstractSpell {
    public abstract SpellType getSpellType();
    public abstract void onCast(Level level, net.minecraft.world.entity.LivingEntity entity, PlayerMagicData data);
    /**
     * Runs only onCast and the optional cooldown here; the mod's version also handles mana.
     */
    public void castSpell(Level level, net.minecraft.server.level.ServerPlayer player, CastSource source, boolean applyCooldown) {
        onCast(level, player, PlayerMagicData.getPlayerMagicData(player));
        if (applyCooldown) new io.redspace.ironsspellbooks.capabilities.magic.MagicManager().addCooldown(player, getSpellType(), source);
    }
}
