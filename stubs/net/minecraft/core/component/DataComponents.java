// Minecraft stand-in.
package net.minecraft.core.component;

public final class DataComponents {
    public static final DataComponentType<net.minecraft.world.item.component.ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>();
    /**
     * FOOD holds an Integer here, not Minecraft's FoodProperties.
     */
    public static final DataComponentType<Integer> FOOD = new DataComponentType<>();
}
