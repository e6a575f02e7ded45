/*
 * Client-side glue for the mod. It keeps the last StatusPacket from the server for the HUD
 * overlays and the orb renderer, and clears it when a session ends. It also turns presses of the
 * ACG key into open-menu or store-slot packets.
 */
package com.dralalio.aegis_ascension.client;

import com.dralalio.aegis_ascension.client.screen.ACGInventoryScreen;
import com.dralalio.aegis_ascension.network.OpenACGInventoryPacket;
import com.dralalio.aegis_ascension.network.StatusPacket;
import com.dralalio.aegis_ascension.network.StoreSlotPacket;
import com.dralalio.aegis_ascension.platform.PlatformServices;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public final class ClientGameEvents {
    /**
     * Null until the first status arrives, and null again after sessionEnded; the overlays and the
     * orb renderer check for null before reading it.
     */
    private static StatusPacket status;

    private ClientGameEvents() {
    }

    public static StatusPacket status() {
        return status;
    }

    public static void statusReceived(StatusPacket packet) {
        status = packet;
    }

    public static void clientTicked() {
        // Each press opens the menu once; presses made while a screen is open are dropped.
        while (ClientLifecycle.ACG_INVENTORY.consumeClick()) {
            if (Minecraft.getInstance().screen == null) {
                PlatformServices.network().sendToServer(new OpenACGInventoryPacket());
            }
        }
    }

    /**
     * When the ACG key is pressed over a slot of the player's own inventory in a container screen,
     * asks the server to move that stack into ACG storage and returns true, so the key counts as
     * handled. Every other case returns false.
     */
    public static boolean storeHoveredInventorySlot(Screen screen, int key, int scancode) {
        if (!(screen instanceof AbstractContainerScreen<?> containerScreen)
                || !ClientLifecycle.ACG_INVENTORY.matches(key, scancode)) {
            return false;
        }
        Slot slot = containerScreen.getHoveredSlot();
        // Slots of the menu's other containers, including the ACG slots themselves, are skipped
        // because the server reads the index sent against the player's inventory.
        if (slot == null || !(slot.container instanceof Inventory)) {
            return false;
        }
        PlatformServices.network().sendToServer(new StoreSlotPacket(slot.getContainerSlot()));
        return true;
    }

    public static void sessionEnded() {
        status = null;
    }

    public static boolean coversTheScreen(Screen screen) {
        return screen instanceof ACGInventoryScreen;
    }
}
