/*
 * Serverbound packet carrying one int slot index. Its handler queues storing that slot for the
 * sending player.
 */
package com.dralalio.aegis_ascension.network;

import com.dralalio.aegis_ascension.menu.ACGInventoryMenu;
import com.dralalio.aegis_ascension.platform.PacketContext;

public record StoreSlotPacket(int slot) {
    public static void handle(StoreSlotPacket packet, PacketContext context) {
        context.enqueueWork(() -> ACGInventoryMenu.storeSlot(context.sender(), packet.slot()));
    }
}
