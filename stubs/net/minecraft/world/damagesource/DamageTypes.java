// Minecraft stand-in.
package net.minecraft.world.damagesource;

public final class DamageTypes {
    /**
     * Plain strings, not registry keys as in Minecraft.
     */
    public static final String MAGIC = "magic";
    public static final String INDIRECT_MAGIC = "indirect_magic";
    public static final String PLAYER_ATTACK = "player";
    public static final String ARROW = "arrow";
}
