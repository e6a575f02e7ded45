/*
 * Serverbound packet with no fields. Its handler queues opening the ACG inventory menu for the
 * sending player.
 */
package com.dralalio.aegis_ascension.network;

import com.dralalio.aegis_ascension.menu.ACGInventoryMenu;
import com.dralalio.aegis_ascension.platform.PacketContext;

public record OpenACGInventoryPacket() {
    public static void handle(OpenACGInventoryPacket packet, PacketContext context) {
        context.enqueueWork(() -> ACGInventoryMenu.open(context.sender()));
    }
}
