/*
 * Registers two HUD overlays on the client mod bus, wrapping each shared renderer in Forge's
 * overlay type so that both draw above the vanilla overlays.
 */
package com.dralalio.aegis_ascension.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers HUD overlays.
 */
@Mod.EventBusSubscriber(modid = "aegis_ascension", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ForgeClientOverlays {
    private ForgeClientOverlays() {
    }

    @SubscribeEvent
    public static void onRegisterOverlays(RegisterGuiOverlaysEvent event) {
        // Registration order sets draw order, so the quest tracker is drawn after the shield HUD
        // and sits on top of it.
        event.registerAboveAll("shield_hud", adapt(ShieldHudOverlay::render));
        event.registerAboveAll("quest_tracker", adapt(QuestTrackerOverlay::render));
    }

    private static IGuiOverlay adapt(HudOverlay overlay) {
        // Drops Forge's gui argument and passes only the graphics, partial tick and screen size to
        // the shared renderer.
        return (gui, graphics, partialTick, screenWidth, screenHeight) -> overlay.render(graphics, partialTick, screenWidth, screenHeight);
    }
}
