/*
 * Builds the list of aegis names players may choose, adding wisdom and homura only when Iron's
 * Spellbooks is loaded. It also runs the common startup steps: loading the config, then
 * registering the network packets.
 */
package com.dralalio.aegis_ascension.lifecycle;

import java.util.ArrayList;
import java.util.List;

import com.dralalio.aegis_ascension.platform.PlatformServices;

public final class ModLifecycle {
    private static final List<String> AEGISES = new ArrayList<>();

    private ModLifecycle() {
    }

    public static void registerOptionalCompatibility() {
        // Cleared first so that a repeated call does not duplicate names.
        AEGISES.clear();
        AEGISES.add("angels");
        if (PlatformServices.mods().isLoaded("irons_spellbooks")) {
            AEGISES.add("wisdom");
            AEGISES.add("homura");
        }
    }

    public static List<String> aegises() {
        // Returns the live list rather than a copy.
        return AEGISES;
    }

    public static void initializeCommon() {
        PlatformServices.config().load();
        PlatformServices.network().registerPackets();
    }
}
