/*
 * Reports from the Fabric loader's environment type whether this is the client, and runs supplied
 * work only there.
 */
package com.dralalio.aegis_ascension.platform;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

public final class FabricEnvironmentAccess implements EnvironmentAccess {
    @Override
    public boolean isClient() {
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
    }

    @Override
    public void runOnClient(Supplier<Runnable> work) {
        // Off the client the supplier is never invoked, so the work it would build is never
        // created.
        if (isClient()) {
            work.get().run();
        }
    }
}
