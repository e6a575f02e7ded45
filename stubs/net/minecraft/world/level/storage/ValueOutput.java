// Minecraft stand-in.
package net.minecraft.world.level.storage;

public record ValueOutput(net.minecraft.nbt.CompoundTag tag) {
    public <T> void store(String key, com.mojang.serialization.Codec<T> codec, T value) { tag.put(key, codec.encoder().apply(value)); }
}
