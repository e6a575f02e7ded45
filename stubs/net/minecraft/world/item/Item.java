// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.component.DataComponentType;

public class Item {
    final Map<DataComponentType<?>, Object> components;
    public Item(Properties properties) { components = properties.components; }
    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new java.util.HashMap<>();
        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
