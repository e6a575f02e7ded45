/*
 * Forwards a "screen background drawn" call to JEI's after-render-background event, but only when
 * a mod with id "jei" is loaded. The JEI reference sits in a nested class, so it is resolved only
 * when that branch runs.
 */
package com.dralalio.aegis_ascension.platform;

import mezz.jei.fabric.events.JeiScreenEvents;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public final class ScreenBackgroundEvents {
    private ScreenBackgroundEvents() {}

    public static void drawn(class_437 screen, class_4587 pose) {
        if (FabricLoader.getInstance().isModLoaded("jei")) {
            JeiEvents.drawn(screen, pose);
        }
    }

    // Only reached when JEI is loaded
    private static final class JeiEvents {
        static void drawn(class_437 screen, class_4587 pose) {
            JeiScreenEvents.AFTER_RENDER_BACKGROUND.invoker().afterRenderBackground(screen, pose);
        }
    }
}
