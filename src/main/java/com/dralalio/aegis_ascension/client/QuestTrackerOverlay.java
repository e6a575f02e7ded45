/*
 * Draws the active quest in the top-left corner as the objective, an optional target, then
 * progress/goal, from the status synced by the server. Nothing is drawn when there is no status or
 * the objective is empty.
 */
package com.dralalio.aegis_ascension.client;

import com.dralalio.aegis_ascension.network.StatusPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public final class QuestTrackerOverlay {
    private QuestTrackerOverlay() {
    }

    public static void render(GuiGraphicsExtractor graphics, float partialTick, int screenWidth, int screenHeight) {
        StatusPacket status = ClientGameEvents.status();
        if (status == null || status.objective().isEmpty()) {
            return;
        }
        // An empty target means any target counts, so it is left out instead of leaving a double
        // space, e.g. "kills minecraft:zombie 3/10" but "food 2/5".
        String target = status.target().isEmpty() ? "" : " " + status.target();
        graphics.text(Minecraft.getInstance().font, Component.literal(
                status.objective() + target + " " + status.progress() + "/" + status.goal()), 4, 4, 0xFFFFFFFF);
    }
}
