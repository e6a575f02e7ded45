// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.Optional;

import com.mojang.serialization.Codec;

public final class CompoundTag implements java.io.Serializable {
    public static final Codec<CompoundTag> CODEC = new Codec<>(CompoundTag::copy, CompoundTag::copy);
    private final java.util.Map<String, Object> values = new java.util.HashMap<>();
    public void putInt(String key, int value) { values.put(key, value); }
    public void putFloat(String key, float value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public void put(String key, CompoundTag value) { values.put(key, value); }
    public int getIntOr(String key, int fallback) { return values.get(key) instanceof Number n ? n.intValue() : fallback; }
    public float getFloatOr(String key, float fallback) { return values.get(key) instanceof Number n ? n.floatValue() : fallback; }
    public String getStringOr(String key, String fallback) { return values.get(key) instanceof String text ? text : fallback; }
    public Optional<CompoundTag> getCompound(String key) {
        return values.get(key) instanceof CompoundTag tag ? Optional.of(tag) : Optional.empty();
    }
    public CompoundTag getCompoundOrEmpty(String key) { return getCompound(key).orElseGet(CompoundTag::new); }
    public boolean contains(String key) { return values.containsKey(key); }
    public void remove(String key) { values.remove(key); }
    public boolean isEmpty() { return values.isEmpty(); }
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
        return copy;
    }
    /**
     * Prints Java map text, not the SNBT that Minecraft's tags print.
     */
    public String toString() { return values.toString(); }
}
