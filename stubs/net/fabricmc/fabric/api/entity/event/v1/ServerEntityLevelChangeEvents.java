// Fabric API stand-in.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerLevel;

public final class ServerEntityLevelChangeEvents {
    public static final Event<AfterPlayerChange> AFTER_PLAYER_CHANGE_LEVEL = new Event<>();
    public interface AfterPlayerChange {
        void afterChangeLevel(net.minecraft.server.level.ServerPlayer player, ServerLevel origin, ServerLevel destination);
    }
}
