/*
 * Declares every custom packet in one fixed list: its name, class, direction, writer, reader and
 * handler. PacketBindings builds codecs from these entries, so the writer and reader of an entry
 * must move the same fields in the same order.
 */
package com.dralalio.aegis_ascension.network;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.dralalio.aegis_ascension.platform.PacketContext;

import net.minecraft.network.FriendlyByteBuf;

public final class PacketRegistry {
    public enum Direction {
        CLIENTBOUND,
        SERVERBOUND
    }

    public record Packet<T>(String name, Class<T> type, Direction direction, BiConsumer<T, FriendlyByteBuf> writer,
                            Function<FriendlyByteBuf, T> reader, BiConsumer<T, PacketContext> handler) {
    }

    /**
     * open_acg_inventory writes and reads nothing, because its packet has no fields. store_slot
     * sends its slot as a single int.
     */
    private static final List<Packet<?>> PACKETS = List.of(
            new Packet<>("status", StatusPacket.class, Direction.CLIENTBOUND,
                    StatusPacket::write, StatusPacket::read, StatusPacket::handle),
            new Packet<>("open_acg_inventory", OpenACGInventoryPacket.class, Direction.SERVERBOUND,
                    (packet, buf) -> { }, buf -> new OpenACGInventoryPacket(), OpenACGInventoryPacket::handle),
            new Packet<>("store_slot", StoreSlotPacket.class, Direction.SERVERBOUND,
                    (packet, buf) -> buf.writeInt(packet.slot()), buf -> new StoreSlotPacket(buf.readInt()),
                    StoreSlotPacket::handle));

    private PacketRegistry() {
    }

    public static List<Packet<?>> packets() {
        return PACKETS;
    }
}
