// Stand-in for Minecraft's item component type.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
