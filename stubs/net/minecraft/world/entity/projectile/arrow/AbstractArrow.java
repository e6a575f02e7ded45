// Minecraft stand-in.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AbstractArrow extends Entity {
    private final Entity owner;
    private double baseDamage = 2.0;
    public AbstractArrow(LivingEntity owner) {
        super(net.minecraft.world.entity.EntityType.ARROW, owner.level(), java.util.UUID.randomUUID());
        this.owner = owner;
    }
    public Entity getOwner() { return owner; }
    public double getBaseDamage() { return baseDamage; }
    public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }
    public void onHitEntity(net.minecraft.world.phys.EntityHitResult hit) {
        if (hit.getEntity() instanceof LivingEntity target) {
            // Damage is the base value alone, not scaled by arrow speed as in Minecraft.
            target.hurtServer((net.minecraft.server.level.ServerLevel) level, damageSources().arrow(this, owner), (float) baseDamage);
        }
        discard();
    }
}
