/*
 * Exposes the running Minecraft server through Forge's lifecycle hooks, and the result is null
 * whenever no server is running.
 */
package com.dralalio.aegis_ascension.platform;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class ForgeServerAccess implements ServerAccess {
    @Override
    public MinecraftServer currentServer() {
        return ServerLifecycleHooks.getCurrentServer();
    }
}
