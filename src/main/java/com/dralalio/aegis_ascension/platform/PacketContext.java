package com.dralalio.aegis_ascension.platform;

import net.minecraft.server.level.ServerPlayer;

/**
 * What a packet handler gets besides the packet: the side's executor and, on the server, the
 * sending player.
 */
public interface PacketContext {
    void enqueueWork(Runnable work);

    ServerPlayer sender();
}
