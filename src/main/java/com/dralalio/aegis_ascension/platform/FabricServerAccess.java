/*
 * Holds the current server in a static field, so every instance reads the same value, and that
 * value is null until setServer is called.
 */
package com.dralalio.aegis_ascension.platform;

import net.minecraft.server.MinecraftServer;

public final class FabricServerAccess implements ServerAccess {
    private static MinecraftServer server;

    public static void setServer(MinecraftServer value) {
        server = value;
    }

    @Override
    public MinecraftServer currentServer() {
        return server;
    }
}
