/*
 * Queries loaded mods and their resources, and registers game event handlers and
 * end-of-server-tick listeners.
 */
package com.dralalio.aegis_ascension.platform;

import java.nio.file.Path;
import java.util.Optional;

public interface ModAccess {
    boolean isLoaded(String id);

    Optional<Path> findModResource(String id, String path);

    void registerGameEventHandler(Object handler);

    void registerEndServerTick(Runnable listener);
}
