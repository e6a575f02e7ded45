/*
 * Lets a packet handler queue work and get the sending server player.
 */
package com.dralalio.aegis_ascension.platform;

import net.minecraft.server.level.ServerPlayer;

public interface PacketContext {
    void enqueueWork(Runnable work);

    ServerPlayer sender();
}
