/*
 * Registers the mod's packets and sends packet objects to the server or to one player.
 */
package com.dralalio.aegis_ascension.platform;

import net.minecraft.server.level.ServerPlayer;

public interface NetworkAccess {
    void registerPackets();

    void sendToServer(Object packet);

    void sendToPlayer(ServerPlayer player, Object packet);
}
