/*
 * Computes, for each frame on the client, the world positions of three orbs circling a player
 * whose synced aegis is "angels", and holds the model identifier used to draw them. updateOrbits
 * refills the shared ORBS list that orbs() hands out, so readers always see the latest positions.
 * registerModelNamespace moves the model into the wc3 namespace and keeps its path.
 */
package com.dralalio.aegis_ascension.client;

import java.util.ArrayList;
import java.util.List;

import com.dralalio.aegis_ascension.network.StatusPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.Vec3;

public final class AngelsAegisClientRenderer {
    private static final List<Vec3> ORBS = new ArrayList<>();
    private static Identifier orbModel = Identifier.fromNamespaceAndPath("aegis_ascension", "angel_orb");

    private AngelsAegisClientRenderer() {
    }

    public static void registerModelNamespace() {
        orbModel = Identifier.fromNamespaceAndPath("wc3", orbModel.getPath());
    }

    public static Identifier orbModel() {
        return orbModel;
    }

    public static List<Vec3> orbs() {
        return ORBS;
    }

    public static void updateOrbits(float partialTick) {
        // Cleared first so that with no player, no status or another aegis the list stays empty
        // and no orbs are drawn.
        ORBS.clear();
        LocalPlayer player = Minecraft.getInstance().player;
        StatusPacket status = ClientGameEvents.status();
        if (player == null || status == null || !status.aegis().equals("angels")) {
            return;
        }
        // The ring turns 0.1 radians per tick, and partialTick smooths the motion between ticks.
        // The three orbs sit 2π/3 apart, 1.5 blocks out and 1 block above the player's position.
        double turn = (player.tickCount + partialTick) * 0.1;
        for (int orb = 0; orb < 3; orb++) {
            double angle = turn + orb * 2 * Math.PI / 3;
            ORBS.add(player.position().add(1.5 * Math.cos(angle), 1.0, 1.5 * Math.sin(angle)));
        }
    }
}
