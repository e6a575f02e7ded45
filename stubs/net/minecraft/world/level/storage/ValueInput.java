// Minecraft stand-in.
package net.minecraft.world.level.storage;

import java.util.Optional;

import com.mojang.serialization.Codec;

import net.minecraft.nbt.CompoundTag;

public record ValueInput(CompoundTag tag) {
    public <T> Optional<T> read(String key, Codec<T> codec) { return tag.getCompound(key).map(codec.decoder()); }
}
