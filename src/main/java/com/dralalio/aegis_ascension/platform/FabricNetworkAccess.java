/*
 * Wires the shared packet bindings into Fabric networking. Each binding's payload type is
 * registered for its direction, and serverbound bindings also get a global receiver that unwraps
 * the packet and passes it to the binding's handler along with a context adapter. The send methods
 * wrap a packet with PacketBindings.payload in the matching direction, so registerPackets is
 * expected to have run first.
 */
package com.dralalio.aegis_ascension.platform;

import com.dralalio.aegis_ascension.client.FabricClientNetwork;
import com.dralalio.aegis_ascension.network.PacketBindings;
import com.dralalio.aegis_ascension.network.PacketRegistry;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

public final class FabricNetworkAccess implements NetworkAccess {
    @Override
    public void registerPackets() {
        PacketBindings.all().forEach(FabricNetworkAccess::register);
    }

    private static <T> void register(PacketBindings.Binding<T> binding) {
        // Clientbound bindings only register their payload type here, and no receiver is set up
        // for them in this method.
        if (binding.direction() == PacketRegistry.Direction.CLIENTBOUND) {
            PayloadTypeRegistry.clientboundPlay().register(binding.type(), binding.codec());
            return;
        }

        PayloadTypeRegistry.serverboundPlay().register(binding.type(), binding.codec());
        ServerPlayNetworking.registerGlobalReceiver(binding.type(), (payload, context) -> {
            // The unchecked cast relies on the binding's packet type matching T.
            @SuppressWarnings("unchecked")
            T packet = (T) payload.packet();
            binding.handler().accept(packet, new PacketContext() {
                @Override
                public void enqueueWork(Runnable work) {
                    // Hands the work to the server's task queue through execute instead of running
                    // it inside the receiver.
                    context.server().execute(work);
                }

                @Override
                public ServerPlayer sender() {
                    return context.player();
                }
            });
        });
    }

    @Override
    public void sendToServer(Object packet) {
        FabricClientNetwork.send(PacketBindings.payload(packet, PacketRegistry.Direction.SERVERBOUND));
    }

    @Override
    public void sendToPlayer(ServerPlayer player, Object packet) {
        ServerPlayNetworking.send(player, PacketBindings.payload(packet, PacketRegistry.Direction.CLIENTBOUND));
    }
}
