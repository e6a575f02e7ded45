package com.dralalio.aegis_ascension.platform;

/**
 * One loader's set of services. FabricPlatform and ForgePlatform each build one.
 */
public interface Platform {
    AttributeAccess attributes();

    ConfigAccess config();

    EnvironmentAccess environment();

    EntityDataAccess entityData();

    RegistryAccess registries();

    ResourceAccess resources();

    MenuAccess menus();

    ModAccess mods();

    NetworkAccess network();

    PathAccess paths();

    ServerAccess server();

    PersistenceAccess persistence();
}
