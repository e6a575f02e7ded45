// DataFixerUpper stand-in.
package com.mojang.serialization;

import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;

/**
 * Plain CompoundTag functions; DataFixerUpper's Codec encodes through DynamicOps.
 */
public record Codec<A>(Function<A, CompoundTag> encoder, Function<CompoundTag, A> decoder) {
}
