/*
 * Draws the shield as a 182-pixel bar, with the shield value and capacity written above it, from
 * the last synced status. Nothing shows while there is no status or the capacity is not positive.
 */
package com.dralalio.aegis_ascension.client;

import com.dralalio.aegis_ascension.network.StatusPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public final class ShieldHudOverlay {
    private ShieldHudOverlay() {
    }

    public static void render(GuiGraphicsExtractor graphics, float partialTick, int screenWidth, int screenHeight) {
        StatusPacket status = ClientGameEvents.status();
        if (status == null || status.capacity() <= 0) {
            return;
        }
        // Centred horizontally, 45 pixels above the bottom edge.
        int left = screenWidth / 2 - 91;
        int top = screenHeight - 45;
        // Capped at a full bar when the shield exceeds capacity. For example, a shield of 5 with
        // capacity 20 fills 182 * 0.25 = 45 pixels.
        int filled = (int) (182 * Math.min(1f, status.shield() / status.capacity()));
        graphics.fill(left, top, left + 182, top + 4, 0xFF202040);
        graphics.fill(left, top, left + filled, top + 4, 0xFF60A0FF);
        Font font = Minecraft.getInstance().font;
        Component text = Component.literal((int) status.shield() + "/" + (int) status.capacity());
        graphics.text(font, text, screenWidth / 2 - font.width(text) / 2, top - 10, 0xFF60A0FF);
    }
}
