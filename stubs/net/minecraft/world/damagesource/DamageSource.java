// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<Object> type, Entity getEntity) {
    public boolean is(ResourceKey<Object> key) { return type.equals(key); }
}
