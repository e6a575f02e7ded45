// Fabric Loader stand-in.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Optional;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public final java.util.Map<String, ModContainer> mods = new java.util.HashMap<>();
    public Path gameDir;
    public static FabricLoader getInstance() { return INSTANCE; }
    /**
     * Always CLIENT here; Fabric reports the side actually running.
     */
    public EnvType getEnvironmentType() { return EnvType.CLIENT; }
    public boolean isModLoaded(String id) { return mods.containsKey(id); }
    public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)); }
    public Path getConfigDir() { return gameDir.resolve("config"); }
}
