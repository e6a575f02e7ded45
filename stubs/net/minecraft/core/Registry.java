// Minecraft stand-in.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;

public class Registry<T> implements Iterable<T> {
    private final Map<Identifier, Holder.Reference<T>> byId = new java.util.LinkedHashMap<>();
    private final Map<T, Identifier> keys = new java.util.HashMap<>();
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        registerForHolder(registry, id, value);
        return value;
    }
    public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, Identifier id, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(value);
        // A repeated id silently replaces the earlier entry, while Minecraft's registry rejects
        // duplicate keys.
        registry.byId.put(id, holder);
        registry.keys.put(value, id);
        return holder;
    }
    public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(byId.get(id)); }
    public Optional<T> getOptional(Identifier id) { return get(id).map(Holder.Reference::value); }
    public Identifier getKey(T value) { return keys.get(value); }
    public java.util.stream.Stream<Holder.Reference<T>> listElements() { return byId.values().stream(); }
    public java.util.Iterator<T> iterator() { return listElements().map(Holder.Reference::value).iterator(); }
}
