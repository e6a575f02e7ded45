// Minecraft stand-in.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public final Options options = new Options();
    public final Gui gui = new Gui();
    public final Window window = new Window();
    public final DeltaTracker deltaTracker = new DeltaTracker();
    public LocalPlayer player;
    public Screen screen;
    public MinecraftServer singleplayerServer;
    private final java.util.Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>();
    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }
    public DeltaTracker getDeltaTracker() { return deltaTracker; }
    public void execute(Runnable task) { tasks.add(task); }
    public ServerPlayer joinWorld(MinecraftServer server, java.util.UUID id, java.util.Set<net.minecraft.resources.Identifier> receivers) {
        singleplayerServer = server;
        player = new LocalPlayer(id);
        screen = null;
        ServerPlayer joined = new ServerPlayer(server, id);
        server.getPlayerList().placeNewPlayer(receivers, joined);
        return joined;
    }
    public void tick() {
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) task.run();
        gui.tick();
        player.tick();
        net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK.handlers().forEach(handler -> handler.onEndTick(this));
    }
    public void setScreen(Screen screen) {
        this.screen = screen;
        // The size is fixed at 320 by 240, not read from the window, and a null screen throws at
        // init, while Minecraft's setScreen accepts null to close the screen.
        ScreenEvents.BEFORE_INIT.handlers().forEach(handler -> handler.beforeInit(this, screen, 320, 240));
        screen.init(320, 240);
        ScreenEvents.AFTER_INIT.handlers().forEach(handler -> handler.afterInit(this, screen, 320, 240));
    }
    public GuiGraphicsExtractor extractFrame() {
        net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents.END_EXTRACTION.handlers().forEach(handler -> handler.endExtraction(this));
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        gui.extractRenderState(graphics, deltaTracker);
        if (screen != null) {
            screen.extractRenderState(graphics, 0, 0, deltaTracker.partialTick);
            ScreenEvents.afterExtract(screen).handlers().forEach(handler -> handler.afterExtract(screen, graphics, 0, 0, deltaTracker.partialTick));
        }
        return graphics;
    }
    public void keyPress(int key, int scancode) {
        if (screen == null) {
            KeyMapping.click(key);
        } else {
            net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents.allowKeyPress(screen).handlers().stream()
                    .allMatch(handler -> handler.allowKeyPress(screen, new net.minecraft.client.input.KeyEvent(key, scancode)));
        }
    }
    public void disconnect() {
        net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents.DISCONNECT.handlers().forEach(handler -> handler.onPlayDisconnect(null, this));
        screen = null;
    }
}
