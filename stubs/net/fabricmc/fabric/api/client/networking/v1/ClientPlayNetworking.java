// Fabric API stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public final class ClientPlayNetworking {
    private static final java.util.Map<Identifier, PlayPayloadHandler<CustomPacketPayload>> RECEIVERS = new java.util.HashMap<>();
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(type.id(), (PlayPayloadHandler<CustomPacketPayload>) handler);
    }
    public static Set<Identifier> getGlobalReceivers() { return Set.copyOf(RECEIVERS.keySet()); }
    public static void send(CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        // Decodes through the serverbound codec and hands the payload straight to the integrated
        // server's player; Fabric sends it over the connection.
        net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.receive(client.singleplayerServer.getPlayerList().getPlayer(client.player.getUUID()),
                net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry.serverboundPlay().transfer(payload));
    }
    public static void receive(CustomPacketPayload payload) {
        RECEIVERS.get(payload.type().id()).receive(payload, new Context(Minecraft.getInstance()));
    }
    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }
    public record Context(Minecraft client) {
    }
}
