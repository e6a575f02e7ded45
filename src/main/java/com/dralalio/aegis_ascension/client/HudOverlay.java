package com.dralalio.aegis_ascension.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;

@FunctionalInterface
public interface HudOverlay {
    void render(GuiGraphicsExtractor graphics, float partialTick, int screenWidth, int screenHeight);
}
