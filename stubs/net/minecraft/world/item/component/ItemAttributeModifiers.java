// Minecraft stand-in.
package net.minecraft.world.item.component;

import java.util.List;

public record ItemAttributeModifiers(List<Entry> modifiers) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());
    /**
     * Entries carry no equipment slot here.
     */
    public record Entry(net.minecraft.core.Holder<net.minecraft.world.entity.ai.attributes.Attribute> attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier modifier) {
    }
}
