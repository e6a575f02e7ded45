// Minecraft stand-in.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.storage.PlayerDataStorage;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final MinecraftServer server;
    private final PlayerDataStorage storage;
    public PlayerList(MinecraftServer server, PlayerDataStorage storage) {
        this.server = server;
        this.storage = storage;
    }
    public void placeNewPlayer(Connection connection, ServerPlayer player) {
        storage.load(player);
        player.connection = new ServerGamePacketListenerImpl(server, connection, player);
        players.add(player);
        player.level().addFreshEntity(player);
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
    public ServerPlayer getPlayer(UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
}
