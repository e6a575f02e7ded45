/*
 * Declares the single ACG inventory key mapping, exposes it for registration, and resets the
 * client's cached status at initialization.
 */
package com.dralalio.aegis_ascension.client;

import java.util.List;

import net.minecraft.client.KeyMapping;

public final class ClientLifecycle {
    public static final KeyMapping ACG_INVENTORY =
            new KeyMapping("key.aegis_ascension.acg_inventory", 71, "key.categories.inventory");

    private ClientLifecycle() {
    }

    public static List<KeyMapping> keyMappings() {
        return List.of(ACG_INVENTORY);
    }

    public static void initialize() {
        ClientGameEvents.sessionEnded();
    }
}
