// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;

public final class BuiltInRegistries {
    public static final Registry<net.minecraft.world.entity.ai.attributes.Attribute> ATTRIBUTE = new Registry<>();
    public static final Registry<net.minecraft.world.item.Item> ITEM = new Registry<>();
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();
    public static final Registry<net.minecraft.world.inventory.MenuType<?>> MENU = new Registry<>();

    static {
        // Reading these fields makes Attributes, Items and EntityType initialize whenever this
        // class loads.
        net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH.value();
        net.minecraft.world.item.Items.AIR.getClass();
        EntityType.PLAYER.getClass();
    }
}
