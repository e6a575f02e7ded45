// Forge stand-in.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public enum PacketDistributor {
    PLAYER, SERVER;
    public ServerPlayer with(ServerPlayer player) { return player; }
    public ServerPlayer noArg() { return null; }
}
