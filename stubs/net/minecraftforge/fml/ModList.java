// Forge stand-in.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public enum ModList {
    INSTANCE;
    private final Map<String, IModFileInfo> mods = new HashMap<>();
    public interface IModFileInfo { IModFile getFile(); }
    public interface IModFile { Path findResource(String path); }
    public static ModList get() { return INSTANCE; }
    public void addMod(String id, Path root) { mods.put(id, () -> root::resolve); }
    public boolean isLoaded(String id) { return mods.containsKey(id); }
    public IModFileInfo getModFileById(String id) { return mods.get(id); }
}
