/*
 * Turns each PacketRegistry entry into a Binding that wraps its packets in the shared Payload
 * record, with a StreamCodec and an id in the aegis_ascension namespace. The bindings are built
 * once, when the class loads, and all() returns that same list. payload() does the reverse lookup
 * when a packet is sent.
 */
package com.dralalio.aegis_ascension.network;

import java.util.List;
import java.util.function.BiConsumer;

import com.dralalio.aegis_ascension.platform.PacketContext;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public final class PacketBindings {
    /**
     * One payload class carries every packet. The type field tells which binding decodes it, and
     * packet holds the packet record itself.
     */
    public record Payload(CustomPacketPayload.Type<Payload> type, Object packet) implements CustomPacketPayload {
    }

    public record Binding<T>(PacketRegistry.Direction direction, CustomPacketPayload.Type<Payload> type,
                             StreamCodec<RegistryFriendlyByteBuf, Payload> codec, BiConsumer<T, PacketContext> handler) {
    }

    /**
     * Built once at class load from PacketRegistry's fixed list. The explicit type witness keeps
     * the element type Binding<?>.
     */
    private static final List<Binding<?>> ALL = PacketRegistry.packets().stream()
            .<Binding<?>>map(PacketBindings::bind)
            .toList();

    private PacketBindings() {
    }

    public static List<Binding<?>> all() {
        return ALL;
    }

    /**
     * Matches on exact class and direction. An unregistered class or the wrong direction makes
     * orElseThrow throw NoSuchElementException. For example, a StoreSlotPacket sent SERVERBOUND
     * becomes a Payload of type aegis_ascension:store_slot.
     */
    public static Payload payload(Object packet, PacketRegistry.Direction direction) {
        return PacketRegistry.packets().stream()
                .filter(entry -> entry.type() == packet.getClass() && entry.direction() == direction)
                .findFirst()
                .map(entry -> new Payload(type(entry), packet))
                .orElseThrow();
    }

    private static <T> Binding<T> bind(PacketRegistry.Packet<T> packet) {
        CustomPacketPayload.Type<Payload> type = type(packet);
        // The writer casts the payload's packet back to T, so a Payload holding another class
        // throws ClassCastException on encode. The reader builds T and wraps it again with this
        // binding's type.
        return new Binding<>(packet.direction(), type, StreamCodec.of(
                (buf, payload) -> packet.writer().accept(packet.type().cast(payload.packet()), buf),
                buf -> new Payload(type, packet.reader().apply(buf))), packet.handler());
    }

    private static CustomPacketPayload.Type<Payload> type(PacketRegistry.Packet<?> packet) {
        // Builds a new Type on each call. For example, the entry named status gets the id
        // aegis_ascension:status.
        return new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("aegis_ascension", packet.name()));
    }
}
