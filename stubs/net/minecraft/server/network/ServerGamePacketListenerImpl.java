// Minecraft stand-in.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final Connection connection;
    public final ServerPlayer player;
    public Component disconnectReason;
    private final MinecraftServer server;
    public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player) {
        this.server = server;
        this.connection = connection;
        this.player = player;
    }
    public void disconnect(Component reason) {
        disconnectReason = reason;
        System.out.println("[server] Disconnected: " + reason);
        server.getPlayerList().remove(player);
    }
}
