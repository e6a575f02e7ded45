// Minecraft stand-in.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Gui {
    public final java.util.List<Component> messages = new java.util.ArrayList<>();
    private Component title;
    private Component subtitle;
    private int titleTime;
    private int titleFadeInTime = 10;
    private int titleStayTime = 70;
    private int titleFadeOutTime = 20;
    public void setTitle(Component title) {
        this.title = title;
        titleTime = titleFadeInTime + titleStayTime + titleFadeOutTime;
    }
    public void tick() {
        if (titleTime > 0 && --titleTime == 0) title = null;
    }
    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        extractTitle(graphics, deltaTracker);
        net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry.ELEMENTS.forEach(element -> element.extractRenderState(graphics, deltaTracker));
    }
    private void extractTitle(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        // Draws the title at full white for its whole time, while Minecraft fades it in and out.
        if (title != null && titleTime > 0) graphics.textWithBackdrop(Minecraft.getInstance().font, title, 0, 0, 0, 0xFFFFFFFF);
    }
}
