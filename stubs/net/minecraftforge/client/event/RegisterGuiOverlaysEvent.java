// Forge stand-in.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public record RegisterGuiOverlaysEvent(Map<String, IGuiOverlay> overlays) {
    public RegisterGuiOverlaysEvent() { this(new LinkedHashMap<>()); }
    public void registerAboveAll(String id, IGuiOverlay overlay) { overlays.put(id, overlay); }
}
