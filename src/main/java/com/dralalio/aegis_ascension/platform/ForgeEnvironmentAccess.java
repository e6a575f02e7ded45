/*
 * Answers client-side questions for shared code using Forge's physical distribution.
 */
package com.dralalio.aegis_ascension.platform;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class ForgeEnvironmentAccess implements EnvironmentAccess {
    @Override
    public boolean isClient() {
        return FMLEnvironment.dist == Dist.CLIENT;
    }

    @Override
    public void runOnClient(Supplier<Runnable> clientWork) {
        // The supplier is only invoked on the physical client, so client-only classes it refers to
        // are not loaded on a dedicated server.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> clientWork.get());
    }
}
