// Fabric API stand-in.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;

public final class ServerEntityEvents {
    public static final Event<Load> ENTITY_LOAD = new Event<>();
    public interface Load {
        void onLoad(net.minecraft.world.entity.Entity entity, net.minecraft.server.level.ServerLevel level);
    }
}
