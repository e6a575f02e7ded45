// Fabric Loader stand-in: the game launch.
package net.fabricmc.loader.start;

import java.nio.file.Path;
import java.util.UUID;

import com.google.gson.JsonElement;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class FabricStart {
    public static void initialize(Path gameDir) throws Exception {
        FabricLoader loader = FabricLoader.getInstance();
        loader.gameDir = gameDir;
        java.net.URL metadata = FabricStart.class.getClassLoader().getResource("fabric.mod.json");
        com.google.gson.JsonObject mod = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(metadata.openStream())).getAsJsonObject();
        // Iron's Spellbooks' stand-in is on the same class path, so it counts as a loaded mod.
        for (String id : new String[] {mod.get("id").getAsString(), "irons_spellbooks"}) {
            loader.mods.put(id, new net.fabricmc.loader.api.ModContainer(Path.of(metadata.toURI()).getParent()));
        }
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((net.fabricmc.api.ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints run in the same process right after the main ones, whereas Fabric
        // Loader runs them only when the game is a client.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((net.fabricmc.api.ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    public static ServerPlayer join(MinecraftServer server, UUID id, boolean withMod) {
        ServerPlayer player = Minecraft.getInstance().joinWorld(server, id, withMod ? net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.getGlobalReceivers() : java.util.Set.of());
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
        player.hurtServer(server.overworld(), player.damageSources().playerAttack(null), 6);
        System.out.println("Steve took a hit of 6; health " + player.getHealth());
        tick(server, 120);
        server.performCommand(source, "/aegis_ascension status");
        System.out.println("The HUD draws " + Minecraft.getInstance().extractFrame().drawn);
        CompoundTag saved = new CompoundTag();
        player.saveWithoutId(new net.minecraft.world.level.storage.ValueOutput(saved));
        System.out.println("Steve's saved entity data: " + saved);
        server.stop();
    }
}
