// Forge stand-in.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;
    static Path gameDir = Path.of("");
    public static void setGameDir(Path dir) { gameDir = dir; }
    public Path get() { return gameDir.resolve("config"); }
}
