// Fabric API stand-in.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.gui.screens.Screen;

public final class ScreenKeyboardEvents {
    private static final java.util.Map<Screen, Event<AllowKeyPress>> ALLOW_KEY_PRESS = new java.util.WeakHashMap<>();
    public static Event<AllowKeyPress> allowKeyPress(Screen screen) { return ALLOW_KEY_PRESS.computeIfAbsent(screen, key -> new Event<>()); }
    public interface AllowKeyPress {
        boolean allowKeyPress(Screen screen, net.minecraft.client.input.KeyEvent event);
    }
}
