// Fabric API stand-in.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

public final class HudElementRegistry {
    public static final java.util.List<HudElement> ELEMENTS = new java.util.ArrayList<>();
    /**
     * The id is ignored here, unlike in Fabric.
     */
    public static void addLast(net.minecraft.resources.Identifier id, HudElement element) { ELEMENTS.add(element); }
    public interface HudElement {
        void extractRenderState(net.minecraft.client.gui.GuiGraphicsExtractor graphics, net.minecraft.client.DeltaTracker deltaTracker);
    }
}
