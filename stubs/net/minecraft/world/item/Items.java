// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public final class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item STONE = register("stone", new Item(new Item.Properties()));
    /**
     * Food is a bare number here, not Minecraft's food properties.
     */
    public static final Item BREAD = register("bread", new Item(new Item.Properties().component(DataComponents.FOOD, 5)));
    public static final Item BOW = register("bow", new BowItem(new Item.Properties()));
    /**
     * Only an attack damage modifier; Minecraft's golden sword also has an attack speed one.
     */
    public static final Item GOLDEN_SWORD = register("golden_sword", new Item(new Item.Properties().component(
            DataComponents.ATTRIBUTE_MODIFIERS, new ItemAttributeModifiers(java.util.List.of(new ItemAttributeModifiers.Entry(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE,
                    new AttributeModifier(Identifier.withDefaultNamespace("base_attack_damage"), 3, AttributeModifier.Operation.ADD_VALUE)))))));

    private static Item register(String name, Item item) {
        return net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name), item);
    }
}
