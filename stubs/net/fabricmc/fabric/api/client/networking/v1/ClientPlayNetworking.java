// Fabric API stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public final class ClientPlayNetworking {
    private static final Map<Identifier, PlayPayloadHandler<CustomPacketPayload>> RECEIVERS = new HashMap<>();
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(type.id(), (PlayPayloadHandler<CustomPacketPayload>) handler);
    }
    public static Set<Identifier> getGlobalReceivers() { return Set.copyOf(RECEIVERS.keySet()); }
    public static void send(CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        ServerPlayNetworking.receive(client.getSingleplayerServer().getPlayerList().getPlayer(client.player.getUUID()),
                PayloadTypeRegistry.serverboundPlay().transfer(payload));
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
