// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

public record DeferredRegister<T>(Registry<T> registry, String modid) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) { return new RegistryObject<>(Registry.register(registry, Identifier.fromNamespaceAndPath(modid, name), supplier.get())); }
    public void register(Object modEventBus) {}
}
