package com.dralalio.aegis_ascension.platform;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModList;

public final class ForgeModAccess implements ModAccess {
    @Override
    public boolean isLoaded(String id) {
        return id != null && ModList.get().isLoaded(id);
    }

    @Override
    public Optional<Path> findModResource(String id, String path) {
        if (id == null || path == null || path.isBlank() || ModList.get().getModFileById(id) == null) {
            return Optional.empty();
        }
        return Optional.of(ModList.get().getModFileById(id).getFile().findResource(path)).filter(Files::isRegularFile);
    }

    @Override
    public void registerGameEventHandler(Object handler) {
        MinecraftForge.EVENT_BUS.register(handler);
    }

    @Override
    public void registerEndServerTick(Runnable listener) {
        // Forge posts the server tick twice, so only the end phase runs the listener.
        MinecraftForge.EVENT_BUS.addListener((TickEvent.ServerTickEvent event) -> {
            if (event.phase == TickEvent.Phase.END) {
                listener.run();
            }
        });
    }
}
