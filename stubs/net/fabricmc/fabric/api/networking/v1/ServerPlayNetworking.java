// Fabric API stand-in.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    private static final java.util.Map<net.minecraft.resources.Identifier, PlayPayloadHandler<CustomPacketPayload>> RECEIVERS = new java.util.HashMap<>();
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(type.id(), (PlayPayloadHandler<CustomPacketPayload>) handler);
    }
    public static boolean canSend(ServerPlayer player, CustomPacketPayload.Type<?> type) {
        return player.connection.receivers.contains(type.id());
    }
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        CustomPacketPayload received = PayloadTypeRegistry.clientboundPlay().transfer(payload);
        // Reaches only the local client's own player and drops the payload for others; Fabric
        // sends to each player's connection.
        if (canSend(player, payload.type()) && player.getUUID().equals(net.minecraft.client.Minecraft.getInstance().player.getUUID())) net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.receive(received);
    }
    public static void receive(ServerPlayer player, CustomPacketPayload payload) {
        RECEIVERS.get(payload.type().id()).receive(payload, new Context(player.server, player));
    }
    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }
    public record Context(net.minecraft.server.MinecraftServer server, ServerPlayer player) {
    }
}
