/*
 * Supplies the Fabric loader's config directory as the platform path for configuration files.
 */
package com.dralalio.aegis_ascension.platform;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class FabricPathAccess implements PathAccess {
    @Override
    public Path configDirectory() {
        return FabricLoader.getInstance().getConfigDir();
    }
}
