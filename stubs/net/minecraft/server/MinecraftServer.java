// Minecraft stand-in.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.PlayerDataStorage;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private final ServerLevel overworld = new ServerLevel();
    private final Path worldDirectory;
    private final PlayerList playerList;
    public MinecraftServer(Path worldDirectory) {
        this.worldDirectory = worldDirectory;
        playerList = new PlayerList(this, new PlayerDataStorage(getWorldPath(LevelResource.PLAYER_DATA_DIR)));
        CommandRegistrationCallback.EVENT.handlers().forEach(handler -> handler.register(commands, null, Commands.CommandSelection.INTEGRATED));
        ServerLifecycleHooks.handleServerAboutToStart(this);
        ServerLifecycleEvents.SERVER_STARTING.handlers().forEach(handler -> handler.onServerStarting(this));
    }
    public void tickServer() {
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) task.run();
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.handlers().forEach(handler -> handler.onEndTick(this));
    }
    public void stop() {
        List.copyOf(playerList.getPlayers()).forEach(playerList::remove);
        ServerLifecycleEvents.SERVER_STOPPED.handlers().forEach(handler -> handler.onServerStopped(this));
        ServerLifecycleHooks.handleServerStopped(this);
    }
    public void execute(Runnable task) { tasks.add(task); }
    public PlayerList getPlayerList() { return playerList; }
    public ServerLevel overworld() { return overworld; }
    public Path getWorldPath(LevelResource resource) { return worldDirectory.resolve(resource.id()).normalize(); }
    public void performCommand(CommandSourceStack source, String command) {
        try {
            commands.execute(command.substring(1), source);
        } catch (CommandSyntaxException e) {
            source.sendFailure(Component.literal(e.getMessage()));
        }
    }
}
