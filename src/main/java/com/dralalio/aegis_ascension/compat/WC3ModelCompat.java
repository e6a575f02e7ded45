/*
 * Reports whether the mod with id wc3 is loaded, using the platform's mod list.
 */
package com.dralalio.aegis_ascension.compat;

import com.dralalio.aegis_ascension.platform.PlatformServices;

public final class WC3ModelCompat {
    private WC3ModelCompat() {
    }

    public static boolean isLoaded() {
        return PlatformServices.mods().isLoaded("wc3");
    }
}
