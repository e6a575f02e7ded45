// Fabric API stand-in.
package net.fabricmc.fabric.api.client.rendering.v1.level;

import net.fabricmc.fabric.api.event.Event;

public final class LevelRenderEvents {
    public static final Event<EndExtraction> END_EXTRACTION = new Event<>();
    public interface EndExtraction {
        void endExtraction(net.minecraft.client.Minecraft context);
    }
}
