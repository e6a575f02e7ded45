// Minecraft stand-in.
package net.minecraft.server;

import java.nio.file.Path;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final java.util.Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>();
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private final ServerLevel overworld = new ServerLevel();
    private final Path worldDirectory;
    private final PlayerList playerList;
    public MinecraftServer(Path worldDirectory) {
        this.worldDirectory = worldDirectory;
        playerList = new PlayerList(this, new net.minecraft.world.level.storage.PlayerDataStorage());
        net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback.EVENT.handlers().forEach(handler -> handler.register(commands, null, net.minecraft.commands.Commands.CommandSelection.INTEGRATED));
        // Only SERVER_STARTING fires; no SERVER_STARTED follows here, unlike Fabric API.
        ServerLifecycleEvents.SERVER_STARTING.handlers().forEach(handler -> handler.onServerStarting(this));
    }
    public void tickServer() {
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) task.run();
        overworld.tick();
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_SERVER_TICK.handlers().forEach(handler -> handler.onEndTick(this));
    }
    public void stop() {
        java.util.List.copyOf(playerList.getPlayers()).forEach(playerList::remove);
        // No SERVER_STOPPING fires first, unlike Fabric API.
        ServerLifecycleEvents.SERVER_STOPPED.handlers().forEach(handler -> handler.onServerStopped(this));
    }
    public void execute(Runnable task) { tasks.add(task); }
    public PlayerList getPlayerList() { return playerList; }
    public ServerLevel overworld() { return overworld; }
    public Path getWorldPath(net.minecraft.world.level.storage.LevelResource resource) { return worldDirectory.resolve(resource.id()).normalize(); }
    public void performCommand(CommandSourceStack source, String command) {
        try {
            // Drops the first character whatever it is, while Minecraft strips only a leading
            // slash.
            commands.execute(command.substring(1), source);
        } catch (com.mojang.brigadier.exceptions.CommandSyntaxException e) {
            source.sendFailure(net.minecraft.network.chat.Component.literal(e.getMessage()));
        }
    }
}
