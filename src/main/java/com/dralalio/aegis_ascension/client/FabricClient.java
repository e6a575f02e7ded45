/*
 * Wires the client side into Fabric's events. It registers handlers for clientbound packets, key
 * mappings, the inventory menu screen and screen-level title and key hooks. It also forwards tick
 * and disconnect notifications to ClientGameEvents and adds one HUD layer for the shield and quest
 * overlays. Orbit state is refreshed at the end of each level-render extraction, and a model
 * namespace is registered only when the WC3 model compat reports it is loaded.
 */
package com.dralalio.aegis_ascension.client;

import com.dralalio.aegis_ascension.client.screen.ACGInventoryScreen;
import com.dralalio.aegis_ascension.compat.WC3ModelCompat;
import com.dralalio.aegis_ascension.menu.ModMenus;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.Identifier;

public final class FabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        FabricClientNetwork.register();
        // Each screen gets its own after-extract listener once it has been initialized. The title
        // is drawn over the screen only when coversTheScreen accepts it. The cast needs client.gui
        // to implement TitleOverlay, or it throws ClassCastException.
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) ->
                ScreenEvents.afterExtract(screen).register((current, graphics, mouseX, mouseY, delta) -> {
                    if (ClientGameEvents.coversTheScreen(current)) {
                        ((TitleOverlay) client.gui).aegisAscension$renderTitle(graphics, delta);
                    }
                }));
        // The mappings are registered with Fabric before ClientLifecycle.initialize runs.
        ClientLifecycle.keyMappings().forEach(KeyMappingHelper::registerKeyMapping);
        ClientLifecycle.initialize();

        MenuScreens.register(ModMenus.acgInventory(), ACGInventoryScreen::new);

        // allowKeyPress vetoes a key when its listener returns false. A key press is therefore
        // swallowed whenever storeHoveredInventorySlot reports that it handled it, and it reaches
        // the screen otherwise.
        ScreenEvents.BEFORE_INIT.register((client, screen, width, height) ->
                ScreenKeyboardEvents.allowKeyPress(screen).register((current, event) ->
                        !ClientGameEvents.storeHoveredInventorySlot(current, event.key(), event.scancode())));

        ClientTickEvents.END_CLIENT_TICK.register(client -> ClientGameEvents.clientTicked());
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ClientGameEvents.sessionEnded());

        // Adding the layer last draws it above the other HUD layers. The shield overlay is drawn
        // before the quest tracker, and both receive the same partial tick and GUI-scaled size.
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("aegis_ascension", "overlays"),
                (graphics, delta) -> {
                    var client = Minecraft.getInstance();
                    int screenWidth = client.getWindow().getGuiScaledWidth();
                    int screenHeight = client.getWindow().getGuiScaledHeight();
                    ShieldHudOverlay.render(graphics, delta.getGameTimeDeltaPartialTick(false),
                            screenWidth, screenHeight);
                    QuestTrackerOverlay.render(graphics, delta.getGameTimeDeltaPartialTick(false),
                            screenWidth, screenHeight);
                });

        if (WC3ModelCompat.isLoaded()) {
            AngelsAegisClientRenderer.registerModelNamespace();
        }
        // This listener is registered whether or not the model namespace was, so orbits update
        // every frame.
        LevelRenderEvents.END_EXTRACTION.register(context ->
                AngelsAegisClientRenderer.updateOrbits(
                        Minecraft.getInstance()
                                .getDeltaTracker().getGameTimeDeltaPartialTick(false)));
    }
}
