// Fabric API stand-in.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
    public static final Event<ServerStarting> SERVER_STARTING = new Event<>();
    public static final Event<ServerStopped> SERVER_STOPPED = new Event<>();
    public interface ServerStarting {
        void onServerStarting(MinecraftServer server);
    }
    public interface ServerStopped {
        void onServerStopped(MinecraftServer server);
    }
}
