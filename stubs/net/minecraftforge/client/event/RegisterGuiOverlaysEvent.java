// Forge stand-in.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent {
    private final Map<String, IGuiOverlay> overlays = new LinkedHashMap<>();
    public void registerAboveAll(String id, IGuiOverlay overlay) { overlays.put(id, overlay); }
    public Map<String, IGuiOverlay> overlays() { return overlays; }
}
