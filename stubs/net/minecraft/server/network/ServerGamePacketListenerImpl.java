// Minecraft stand-in.
package net.minecraft.server.network;

import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    public final Set<Identifier> receivers;
    public Component disconnectReason;
    private final MinecraftServer server;
    public ServerGamePacketListenerImpl(MinecraftServer server, Set<Identifier> receivers, ServerPlayer player) {
        this.server = server;
        this.receivers = receivers;
        this.player = player;
    }
    /**
     * Prints and removes the player at once; Minecraft first sends a disconnect packet.
     */
    public void disconnect(Component reason) {
        disconnectReason = reason;
        System.out.println("[server] Disconnected: " + reason);
        server.getPlayerList().remove(player);
    }
}
