// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public int tickCount;
    protected Level level;
    protected Vec3 position = Vec3.ZERO;
    private final EntityType<?> type;
    private final UUID uuid;
    private boolean removed;
    protected Entity(EntityType<?> type, Level level, UUID uuid) {
        this.type = type;
        this.level = level;
        this.uuid = uuid;
    }
    public EntityType<?> getType() { return type; }
    public UUID getUUID() { return uuid; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public DamageSources damageSources() { return new DamageSources(); }
    public void discard() {
        removed = true;
        level.entities.remove(this);
    }
    /**
     * Only removal makes an entity invulnerable here; Minecraft also checks the invulnerable flag
     * and damage-type tags.
     */
    public boolean isInvulnerableTo(net.minecraft.server.level.ServerLevel level, net.minecraft.world.damagesource.DamageSource source) { return removed; }
    public void tick() { tickCount++; }
    /**
     * Writes nothing in this stub.
     */
    public void saveWithoutId(net.minecraft.world.level.storage.ValueOutput output) { }
    public void load(ValueInput input) { readAdditionalSaveData(input); }
    protected void readAdditionalSaveData(ValueInput input) { }
}
