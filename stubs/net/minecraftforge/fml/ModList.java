// Forge stand-in.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public enum ModList {
    INSTANCE;
    final Map<String, IModFileInfo> mods = new HashMap<>();
    public interface IModFileInfo { Path findResource(String path); default IModFileInfo getFile() { return this; } }
    public static ModList get() { return INSTANCE; }
    public void addMod(String id, Path root) { mods.put(id, root::resolve); }
    public boolean isLoaded(String id) { return mods.containsKey(id); }
    public IModFileInfo getModFileById(String id) { return mods.get(id); }
}
