/*
 * Answers mod queries through the Fabric loader and hooks listeners onto Fabric's
 * end-of-server-tick event. Forge-style event subscribers are refused outright.
 */
package com.dralalio.aegis_ascension.platform;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;

public final class FabricModAccess implements ModAccess {
    @Override
    public boolean isLoaded(String id) {
        return id != null && FabricLoader.getInstance().isModLoaded(id);
    }

    @Override
    public Optional<Path> findModResource(String id, String path) {
        // A null id, a null path or a blank path gives empty at once; an absent mod, a missing
        // path or a directory also end empty through the flatMap and the regular-file filter.
        if (id == null || path == null || path.isBlank()) {
            return Optional.empty();
        }

        return FabricLoader.getInstance().getModContainer(id)
                .flatMap(container -> container.findPath(path))
                .filter(Files::isRegularFile);
    }

    @Override
    public void registerGameEventHandler(Object handler) {
        throw new UnsupportedOperationException("Forge event subscribers cannot be registered on Fabric");
    }

    @Override
    public void registerEndServerTick(Runnable listener) {
        // The server passed by the event is dropped, and the listener runs after every server
        // tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> listener.run());
    }
}
