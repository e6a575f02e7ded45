// Fabric API stand-in.
package net.fabricmc.fabric.api.event;

import java.util.List;

public final class Event<T> {
    private final List<T> handlers = new java.util.ArrayList<>();
    public void register(T handler) { handlers.add(handler); }
    /**
     * Callers walk this copied list; Fabric's Event exposes an invoker() instead of its handlers.
     */
    public List<T> handlers() { return List.copyOf(handlers); }
}
