// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Screen {
    public int width;
    public int height;
    protected final Component title;
    protected final net.minecraft.client.gui.Font font = Minecraft.getInstance().font;
    protected Screen(Component title) { this.title = title; }
    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        init();
    }
    protected void init() { }
    /**
     * Draws nothing, while Minecraft's screen draws its widgets.
     */
    public void extractRenderState(net.minecraft.client.gui.GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { }
}
