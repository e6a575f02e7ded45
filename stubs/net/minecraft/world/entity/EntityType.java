// Minecraft stand-in.
package net.minecraft.world.entity;

public final class EntityType<T extends Entity> {
    public static final EntityType<Entity> PLAYER = register("player");
    public static final EntityType<Entity> ZOMBIE = register("zombie");
    public static final EntityType<Entity> ARROW = register("arrow");
    public static final EntityType<Entity> EXPERIENCE_ORB = register("experience_orb");
    private static EntityType<Entity> register(String name) {
        // Types carry no factory, size or category here, unlike Minecraft.
        return net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE, net.minecraft.resources.Identifier.withDefaultNamespace(name), new EntityType<>());
    }
}
