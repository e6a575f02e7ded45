/*
 * Connects the shared packet bindings to Fabric's client networking. Every binding marked
 * CLIENTBOUND gets a global receiver that unwraps the payload and passes it to the binding's
 * handler. The handler also gets a PacketContext that schedules work on the client thread and has
 * no sender. send forwards outgoing payloads to Fabric unchanged.
 */
package com.dralalio.aegis_ascension.client;

import com.dralalio.aegis_ascension.network.PacketBindings;
import com.dralalio.aegis_ascension.network.PacketRegistry;
import com.dralalio.aegis_ascension.platform.PacketContext;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class FabricClientNetwork {
    private FabricClientNetwork() {
    }

    public static void register() {
        // Serverbound bindings are skipped here because the client only receives clientbound ones.
        for (PacketBindings.Binding<?> binding : PacketBindings.all()) {
            if (binding.direction() == PacketRegistry.Direction.CLIENTBOUND) {
                register(binding);
            }
        }
    }

    /**
     * The generic helper captures the binding's type T so the handler gets a typed packet. The
     * unchecked cast assumes that payloads arriving under binding.type() carry a packet of type T.
     */
    @SuppressWarnings("unchecked")
    private static <T> void register(PacketBindings.Binding<T> binding) {
        ClientPlayNetworking.registerGlobalReceiver(binding.type(), (payload, context) ->
                binding.handler().accept(
                        (T) payload.packet(),
                        new PacketContext() {
                            @Override
                            public void enqueueWork(Runnable work) {
                                // Packet callbacks run on the network thread, so work is handed to
                                // the client's main thread through execute.
                                context.client().execute(work);
                            }

                            @Override
                            public ServerPlayer sender() {
                                // Packets received on the client have no server-side sender, so
                                // handlers must cope with null here.
                                return null;
                            }
                        }));
    }

    public static void send(CustomPacketPayload payload) {
        ClientPlayNetworking.send(payload);
    }
}
