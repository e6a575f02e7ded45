/*
 * Bundles the services one loader supplies. PlatformServices keeps the installed instance and
 * forwards ten of these getters.
 */
package com.dralalio.aegis_ascension.platform;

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
