/*
 * Shortens spell cooldowns for players whose aegis is "homura" and returns the tick count
 * unchanged for everyone else.
 */
package com.dralalio.aegis_ascension.compat;

import com.dralalio.aegis_ascension.event.GameEvents;
import com.dralalio.aegis_ascension.platform.PlatformServices;

import net.minecraft.server.level.ServerPlayer;

public final class HomuraBlessingHandler {
    private HomuraBlessingHandler() {
    }

    public static int modifyCooldown(ServerPlayer player, int ticks) {
        if (!GameEvents.aegis(player).equals("homura")) {
            return ticks;
        }
        // With the fallback reduction of 0.3, a 100-tick cooldown becomes round(100 * 0.7) = 70
        // ticks.
        return Math.round(ticks * (float) (1 - PlatformServices.config().number("homuraCooldownReduction", 0.3)));
    }
}
