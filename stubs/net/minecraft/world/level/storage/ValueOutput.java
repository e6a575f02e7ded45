// Stand-in for Minecraft's save output, writing into a compound tag.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import net.minecraft.nbt.CompoundTag;

public record ValueOutput(CompoundTag tag) {
    public void putFloat(String key, float value) { tag.putFloat(key, value); }
    public <T> void store(String key, Codec<T> codec, T value) { tag.put(key, codec.encoder().apply(value)); }
}
