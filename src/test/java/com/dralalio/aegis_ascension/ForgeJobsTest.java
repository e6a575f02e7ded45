package com.dralalio.aegis_ascension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.dralalio.aegis_ascension.client.ClientGameEvents;
import com.dralalio.aegis_ascension.event.GameEvents;
import com.dralalio.aegis_ascension.platform.PlatformServices;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.fml.start.ForgeStart;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The Forge start in a JVM of its own: config, menus, overlays, entity data and the channel.
class ForgeJobsTest {
    @TempDir
    static Path game;
    static Path config;
    static RegisterGuiOverlaysEvent overlays;
    static ServerPlayer player;

    @BeforeAll
    static void start() throws Exception {
        config = Files.createDirectories(game.resolve("config")).resolve("aegis_ascension.json");
        Files.writeString(config, "{\"shieldBase\": 12}");
        overlays = ForgeStart.initialize(game);
        player = Minecraft.getInstance().joinWorld(new MinecraftServer(game.resolve("world")), UUID.randomUUID(), Set.of());
    }

    @Test
    void forgeStartReadsTheConfigAndDrawsAStatusSentOverItsChannel() throws Exception {
        GameEvents.sendStatus(player);
        Minecraft.getInstance().tick();
        assertEquals(12, ClientGameEvents.status().capacity());
        assertEquals(List.of("shield_hud", "quest_tracker"), List.copyOf(overlays.overlays().keySet()));
        assertTrue(ForgeStart.frame(overlays).drawn.contains("0/12 #ff60a0ff"));
        Files.writeString(config, "{oops");
        PlatformServices.config().load();
        assertEquals(12, PlatformServices.config().number("shieldBase", 10));
    }

    @Test
    void forgePlatformServicesAnswer() {
        PlatformServices.entityData().data(player).putInt("wisdomCasts", 2);
        assertEquals(2, player.getPersistentData().getCompoundOrEmpty("aegis_ascension").getIntOr("wisdomCasts", 0));
        assertEquals("aegis_ascension:acg_inventory", BuiltInRegistries.MENU.getKey(PlatformServices.menus().acgInventory()).toString());
        assertTrue(PlatformServices.mods().findModResource("aegis_ascension", "META-INF/mods.toml").isPresent());
        assertTrue(PlatformServices.mods().isLoaded("aegis_ascension"));
    }
}
