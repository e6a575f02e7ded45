// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class DamageTypes {
    public static final ResourceKey<Object> GENERIC = key("generic");
    public static final ResourceKey<Object> MAGIC = key("magic");
    public static final ResourceKey<Object> INDIRECT_MAGIC = key("indirect_magic");
    public static final ResourceKey<Object> PLAYER_ATTACK = key("player");
    public static final ResourceKey<Object> ARROW = key("arrow");
    private static ResourceKey<Object> key(String name) { return new ResourceKey<>(Identifier.withDefaultNamespace(name)); }
}
