// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = register("max_health", 20);
    public static final Holder<Attribute> ATTACK_DAMAGE = register("attack_damage", 1);
    public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = register("entity_interaction_range", 3);
    private static Holder<Attribute> register(String name, double defaultValue) {
        // No min/max range is registered, unlike Minecraft.
        return net.minecraft.core.Registry.registerForHolder(net.minecraft.core.registries.BuiltInRegistries.ATTRIBUTE, net.minecraft.resources.Identifier.withDefaultNamespace(name), new Attribute(defaultValue));
    }
}
