// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    /**
     * The direct entity is dropped; only the causing one is kept.
     */
    public DamageSource indirectMagic(Entity source, Entity causing) { return new DamageSource(DamageTypes.INDIRECT_MAGIC, causing); }
    public DamageSource playerAttack(Entity player) { return new DamageSource(DamageTypes.PLAYER_ATTACK, player); }
    public DamageSource arrow(Entity arrow, Entity owner) { return new DamageSource(DamageTypes.ARROW, owner); }
}
