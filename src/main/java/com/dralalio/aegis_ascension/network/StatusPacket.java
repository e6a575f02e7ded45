/*
 * Clientbound snapshot of shield, capacity, aegis name, level, and the current quest objective,
 * target, progress and goal. write and read must keep the same field order, because read takes
 * values from the buffer by position into the constructor. The handler queues the update and
 * passes it to client code only when running on the client.
 */
package com.dralalio.aegis_ascension.network;

import com.dralalio.aegis_ascension.client.ClientGameEvents;
import com.dralalio.aegis_ascension.platform.PacketContext;
import com.dralalio.aegis_ascension.platform.PlatformServices;

import net.minecraft.network.FriendlyByteBuf;

public record StatusPacket(float shield, float capacity, String aegis, int level, String objective, String target,
                           int progress, int goal) {
    public static void write(StatusPacket packet, FriendlyByteBuf buf) {
        buf.writeFloat(packet.shield);
        buf.writeFloat(packet.capacity);
        buf.writeUtf(packet.aegis);
        buf.writeInt(packet.level);
        buf.writeUtf(packet.objective);
        buf.writeUtf(packet.target);
        buf.writeInt(packet.progress);
        buf.writeInt(packet.goal);
    }

    /**
     * Java evaluates the arguments left to right, which matches the order write uses: two floats,
     * a string, an int, two strings, two ints.
     */
    public static StatusPacket read(FriendlyByteBuf buf) {
        return new StatusPacket(buf.readFloat(), buf.readFloat(), buf.readUtf(), buf.readInt(), buf.readUtf(),
                buf.readUtf(), buf.readInt(), buf.readInt());
    }

    public static void handle(StatusPacket packet, PacketContext context) {
        // ClientGameEvents is named only inside the supplier, so a dedicated server never loads it.
        context.enqueueWork(() -> PlatformServices.environment().runOnClient(() -> () -> ClientGameEvents.statusReceived(packet)));
    }
}
