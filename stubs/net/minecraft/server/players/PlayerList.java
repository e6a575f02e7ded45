// Minecraft stand-in.
package net.minecraft.server.players;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.PlayerDataStorage;

public class PlayerList {
    private final List<ServerPlayer> players = new java.util.ArrayList<>();
    private final MinecraftServer server;
    private final PlayerDataStorage storage;
    public PlayerList(MinecraftServer server, PlayerDataStorage storage) {
        this.server = server;
        this.storage = storage;
    }
    public void placeNewPlayer(java.util.Set<net.minecraft.resources.Identifier> receivers, ServerPlayer player) {
        storage.load(player);
        player.connection = new net.minecraft.server.network.ServerGamePacketListenerImpl(server, receivers, player);
        players.add(player);
        player.level().addFreshEntity(player);
        // Passes null for the packet sender, which Fabric API supplies.
        ServerPlayConnectionEvents.JOIN.handlers().forEach(handler -> handler.onPlayReady(player.connection, null, server));
    }
    public void remove(ServerPlayer player) {
        if (players.remove(player)) {
            storage.save(player);
            player.level().entities.remove(player);
            ServerPlayConnectionEvents.DISCONNECT.handlers().forEach(handler -> handler.onPlayDisconnect(player.connection, server));
        }
    }
    public List<ServerPlayer> getPlayers() { return players; }
    public ServerPlayer getPlayer(java.util.UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
}
