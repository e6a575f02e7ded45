/*
 * Lets client code draw the title through client.gui.
 */
package com.dralalio.aegis_ascension.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public interface TitleOverlay {
    void aegisAscension$renderTitle(GuiGraphicsExtractor graphics, float delta);
}
