// Forge stand-in.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    static MinecraftServer server;
    public static MinecraftServer getCurrentServer() { return server; }
    public static void handleServerAboutToStart(MinecraftServer started) { server = started; }
    public static void handleServerStopped(MinecraftServer stopped) { server = null; }
}
