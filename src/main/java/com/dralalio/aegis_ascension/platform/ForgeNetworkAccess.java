package com.dralalio.aegis_ascension.platform;

import com.dralalio.aegis_ascension.network.PacketRegistry;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public final class ForgeNetworkAccess implements NetworkAccess {
    private final SimpleChannel channel =
            ChannelBuilder.named(Identifier.fromNamespaceAndPath("aegis_ascension", "main")).simpleChannel();

    @Override
    public void registerPackets() {
        PacketRegistry.packets().forEach(this::register);
    }

    private <T> void register(PacketRegistry.Packet<T> packet) {
        channel.messageBuilder(packet.type(), packet.direction() == PacketRegistry.Direction.CLIENTBOUND
                        ? NetworkDirection.PLAY_TO_CLIENT : NetworkDirection.PLAY_TO_SERVER)
                .encoder(packet.writer())
                .decoder(packet.reader())
                .consumerNetworkThread((message, context) -> packet.handler().accept(message, new PacketContext() {
                    @Override
                    public void enqueueWork(Runnable work) {
                        context.enqueueWork(work);
                    }

                    @Override
                    public ServerPlayer sender() {
                        return context.getSender();
                    }
                }))
                .add();
    }

    @Override
    public void sendToServer(Object packet) {
        channel.send(packet, PacketDistributor.SERVER.noArg());
    }

    @Override
    public void sendToPlayer(ServerPlayer player, Object packet) {
        channel.send(packet, PacketDistributor.PLAYER.with(player));
    }
}
