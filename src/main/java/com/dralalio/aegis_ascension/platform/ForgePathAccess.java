/*
 * Gives shared code Forge's config directory, which FMLPaths resolves at call time.
 */
package com.dralalio.aegis_ascension.platform;

import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

public final class ForgePathAccess implements PathAccess {
    @Override
    public Path configDirectory() {
        return FMLPaths.CONFIGDIR.get();
    }
}
