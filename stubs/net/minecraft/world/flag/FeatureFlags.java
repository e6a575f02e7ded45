// Stand-in for Minecraft's feature flags.
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final Object DEFAULT_FLAGS = new Object();
}
