// Stand-in for Fabric Loader's game launch: the mod's entrypoints, an integrated server and one client.
package net.fabricmc.loader.start;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.Set;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.storage.ValueOutput;

public final class FabricStart {
    public static void initialize(Path gameDir) throws Exception {
        FabricLoader loader = FabricLoader.getInstance();
        loader.gameDir = gameDir;
        URL metadata = FabricStart.class.getClassLoader().getResource("fabric.mod.json");
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(metadata.openStream())).getAsJsonObject();
        // Iron's Spellbooks' stand-in is on the same class path, so it counts as a loaded mod.
        for (String id : new String[] {mod.get("id").getAsString(), "irons_spellbooks"}) {
            loader.mods.put(id, new ModContainer(Path.of(metadata.toURI()).getParent()));
        }
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    // A client without the mod registered no receivers.
    public static ServerPlayer join(MinecraftServer server, UUID id, boolean withMod) {
        ServerPlayer player = Minecraft.getInstance().joinWorld(server, id, withMod ? ClientPlayNetworking.getGlobalReceivers() : Set.of());
        tick(server, 1);
        return player;
    }

    public static void tick(MinecraftServer server, int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            server.tickServer();
            Minecraft.getInstance().tick();
        }
    }

    public static void main(String[] args) throws Exception {
        initialize(Path.of("run"));
        MinecraftServer server = new MinecraftServer(Path.of("run", "world"));
        ServerPlayer player = join(server, UUID.nameUUIDFromBytes("Steve".getBytes()), true);
        CommandSourceStack source = new CommandSourceStack(player);
        server.performCommand(source, "/aegis_ascension aegis angels");
        server.performCommand(source, "/aegis_ascension quest kills 1 minecraft:zombie");
        player.hurtServer(server.overworld(), player.damageSources().generic(), 6);
        System.out.println("Steve took a hit of 6; health " + player.getHealth());
        Zombie zombie = new Zombie(server.overworld());
        server.overworld().addFreshEntity(zombie);
        while (!zombie.isRemoved()) {
            player.attack(zombie);
        }
        tick(server, 120);
        server.performCommand(source, "/aegis_ascension status");
        System.out.println("The HUD draws " + Minecraft.getInstance().extractFrame().drawn);
        CompoundTag saved = new CompoundTag();
        player.saveWithoutId(new ValueOutput(saved));
        System.out.println("Steve's saved entity data: " + saved);
        server.stop();
    }
}
