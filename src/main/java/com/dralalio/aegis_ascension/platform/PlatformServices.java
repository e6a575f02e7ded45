/*
 * Static access point to the single installed Platform. install stores it, and each getter
 * forwards to it on every call, so replacing the platform changes what later calls see. A getter
 * called before install throws NullPointerException, because platform starts null. No getter is
 * offered here for resources or server.
 */
package com.dralalio.aegis_ascension.platform;

public final class PlatformServices {
    private static Platform platform;

    private PlatformServices() {
    }

    /**
     * Stores the reference as given and replaces any earlier one.
     */
    public static void install(Platform installed) {
        platform = installed;
    }

    public static AttributeAccess attributes() {
        return platform.attributes();
    }

    public static ConfigAccess config() {
        return platform.config();
    }

    public static EnvironmentAccess environment() {
        return platform.environment();
    }

    public static EntityDataAccess entityData() {
        return platform.entityData();
    }

    public static RegistryAccess registries() {
        return platform.registries();
    }

    public static MenuAccess menus() {
        return platform.menus();
    }

    public static ModAccess mods() {
        return platform.mods();
    }

    public static NetworkAccess network() {
        return platform.network();
    }

    public static PathAccess paths() {
        return platform.paths();
    }

    public static PersistenceAccess persistence() {
        return platform.persistence();
    }
}
