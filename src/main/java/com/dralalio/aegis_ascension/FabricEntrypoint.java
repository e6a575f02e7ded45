/*
 * Sets up the mod's common side on Fabric. It installs the platform services, registers menu
 * access and optional compatibility, runs common initialization, and then hooks the server events.
 */
package com.dralalio.aegis_ascension;

import com.dralalio.aegis_ascension.event.FabricEvents;
import com.dralalio.aegis_ascension.lifecycle.ModLifecycle;
import com.dralalio.aegis_ascension.platform.FabricMenuAccess;
import com.dralalio.aegis_ascension.platform.FabricPlatform;
import com.dralalio.aegis_ascension.platform.PlatformServices;

import net.fabricmc.api.ModInitializer;

public final class FabricEntrypoint implements ModInitializer {
    @Override
    public void onInitialize() {
        // This runs first because the join handler in FabricEvents casts
        // PlatformServices.network() to FabricNetworkAccess.
        PlatformServices.install(new FabricPlatform());
        FabricMenuAccess.register();
        ModLifecycle.registerOptionalCompatibility();
        ModLifecycle.initializeCommon();
        FabricEvents.register();
    }
}
