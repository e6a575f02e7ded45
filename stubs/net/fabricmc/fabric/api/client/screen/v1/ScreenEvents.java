// Fabric API stand-in.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class ScreenEvents {
    public static final Event<BeforeInit> BEFORE_INIT = new Event<>();
    public static final Event<AfterInit> AFTER_INIT = new Event<>();
    private static final java.util.Map<Screen, Event<AfterExtract>> AFTER_EXTRACT = new java.util.WeakHashMap<>();
    public static Event<AfterExtract> afterExtract(Screen screen) { return AFTER_EXTRACT.computeIfAbsent(screen, key -> new Event<>()); }
    public interface BeforeInit {
        void beforeInit(Minecraft client, Screen screen, int width, int height);
    }
    public interface AfterInit {
        void afterInit(Minecraft client, Screen screen, int width, int height);
    }
    public interface AfterExtract {
        void afterExtract(Screen screen, net.minecraft.client.gui.GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta);
    }
}
