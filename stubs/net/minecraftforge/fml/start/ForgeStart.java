// Stand-in for Forge's game launch: the mod's construction and setup events, a server and one client.
package net.minecraftforge.fml.start;

import java.nio.file.Path;
import java.util.Set;
import java.util.UUID;

import com.dralalio.aegis_ascension.ForgeEntrypoint;
import com.dralalio.aegis_ascension.client.ForgeClientOverlays;
import com.dralalio.aegis_ascension.event.GameEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

public final class ForgeStart {
    public static RegisterGuiOverlaysEvent initialize(Path gameDir) throws Exception {
        FMLPaths.setGameDir(gameDir);
        ModList.get().addMod("aegis_ascension", Path.of(ForgeStart.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent());
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new ForgeEntrypoint(context);
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        context.getModEventBus().post(setup);
        setup.runQueuedWork();
        // Forge's subscriber scan registers the classes annotated with @Mod.EventBusSubscriber.
        context.getModEventBus().register(ForgeClientOverlays.class);
        RegisterGuiOverlaysEvent overlays = new RegisterGuiOverlaysEvent();
        context.getModEventBus().post(overlays);
        return overlays;
    }

    public static GuiGraphicsExtractor frame(RegisterGuiOverlaysEvent overlays) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        overlays.overlays().values().forEach(overlay -> overlay.render(Minecraft.getInstance().gui, graphics, 0, 320, 240));
        return graphics;
    }

    public static void main(String[] args) throws Exception {
        RegisterGuiOverlaysEvent overlays = initialize(Path.of("run"));
        MinecraftServer server = new MinecraftServer(Path.of("run", "world"));
        ServerPlayer player = Minecraft.getInstance().joinWorld(server, UUID.nameUUIDFromBytes("Alex".getBytes()), Set.of());
        player.hurtServer(server.overworld(), player.damageSources().generic(), 3);
        System.out.println("Alex took a hit of 3; health " + player.getHealth() + ", entity data " + player.getPersistentData());
        GameEvents.sendStatus(player);
        server.tickServer();
        Minecraft.getInstance().tick();
        System.out.println("Forge overlays " + overlays.overlays().keySet() + " draw " + frame(overlays).drawn);
        server.stop();
    }
}
