// Minecraft stand-in.
package net.minecraft.world.entity.projectile.arrow;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;

public class AbstractArrow extends Entity {
    private final Entity owner;
    private double baseDamage = 2.0;
    public AbstractArrow(LivingEntity owner) {
        super(EntityType.ARROW, owner.level(), UUID.randomUUID());
        this.owner = owner;
    }
    public Entity getOwner() { return owner; }
    public double getBaseDamage() { return baseDamage; }
    public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }
    // Public here so the host can report a hit; the game finds hits while the arrow flies.
    public void onHitEntity(EntityHitResult hit) {
        if (hit.getEntity() instanceof LivingEntity target) {
            target.hurtServer((ServerLevel) level, damageSources().arrow(this, owner), (float) baseDamage);
        }
        discard();
    }
}
