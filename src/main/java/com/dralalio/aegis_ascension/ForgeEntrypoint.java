/*
 * Boots the mod on Forge: it installs the Forge platform services, registers menus and optional
 * compatibility at construction, then hands common initialization to Forge's common setup phase.
 */
package com.dralalio.aegis_ascension;

import com.dralalio.aegis_ascension.lifecycle.ModLifecycle;
import com.dralalio.aegis_ascension.platform.ForgeMenuAccess;
import com.dralalio.aegis_ascension.platform.ForgePlatform;
import com.dralalio.aegis_ascension.platform.PlatformServices;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge bootstrap for shared {@link ModLifecycle}.
 */
@Mod("aegis_ascension")
public final class ForgeEntrypoint {
    public ForgeEntrypoint(FMLJavaModLoadingContext context) {
        // Runs before every other step, so the Forge platform is in place by the time they run.
        PlatformServices.install(new ForgePlatform());
        ForgeMenuAccess.register(context.getModEventBus());
        ModLifecycle.registerOptionalCompatibility();
        context.getModEventBus().addListener(this::commonSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs the initialization on the main thread once parallel mod setup has
        // finished.
        event.enqueueWork(ModLifecycle::initializeCommon);
    }
}
