// Iron's Spellbooks stand-in.
package io.redspace.ironsspellbooks.capabilities.magic;

import java.util.Map;

import io.redspace.ironsspellbooks.spells.SpellType;

import net.minecraft.world.entity.LivingEntity;

public class PlayerMagicData {
    static final Map<LivingEntity, PlayerMagicData> DATA = new java.util.WeakHashMap<>();
    final Map<SpellType, Integer> cooldowns = new java.util.EnumMap<>(SpellType.class);
    /**
     * Kept in a static weak map here, not in the entity's own capability data.
     */
    public static PlayerMagicData getPlayerMagicData(LivingEntity entity) { return DATA.computeIfAbsent(entity, e -> new PlayerMagicData()); }
    public int getCooldown(SpellType spell) { return cooldowns.getOrDefault(spell, 0); }
}
