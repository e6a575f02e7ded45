// Minecraft stand-in.
package net.minecraft.world.level.storage;

public record ValueInput(net.minecraft.nbt.CompoundTag tag) {
    public <T> java.util.Optional<T> read(String key, com.mojang.serialization.Codec<T> codec) { return tag.getCompound(key).map(codec.decoder()); }
}
