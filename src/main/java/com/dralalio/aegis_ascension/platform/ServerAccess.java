/*
 * Gives the running server, which VanillaPersistenceAccess uses to find the world folder.
 */
package com.dralalio.aegis_ascension.platform;

import net.minecraft.server.MinecraftServer;

public interface ServerAccess {
    MinecraftServer currentServer();
}
