package com.dralalio.aegis_ascension.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * A HUD layer drawn by both loaders, taking no loader types.
 */
@FunctionalInterface
public interface HudOverlay {
    void render(GuiGraphicsExtractor graphics, float partialTick, int screenWidth, int screenHeight);
}
