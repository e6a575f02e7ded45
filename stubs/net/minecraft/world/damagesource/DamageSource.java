// Minecraft stand-in.
package net.minecraft.world.damagesource;

public record DamageSource(String type, net.minecraft.world.entity.Entity getEntity) {
    /**
     * Compares plain strings, unlike Minecraft's registry keys.
     */
    public boolean is(String key) { return type.equals(key); }
}
