// Forge stand-in.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public interface IGuiOverlay { void render(Gui gui, GuiGraphicsExtractor graphics, float partialTick, int screenWidth, int screenHeight); }
