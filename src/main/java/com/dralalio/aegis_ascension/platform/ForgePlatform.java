/*
 * Bundles one Forge or vanilla implementation for each service behind the Platform interface and
 * returns the same instance from every call to its accessor. Network access is the only service
 * built lazily, on its first request, and every other service is created when the platform is
 * constructed.
 */
package com.dralalio.aegis_ascension.platform;

public final class ForgePlatform implements Platform {
    /**
     * Field initializers run in declaration order when ForgeEntrypoint constructs the platform.
     */
    private final AttributeAccess attributes = new VanillaAttributeAccess();
    private final ConfigAccess config = new JsonConfigAccess();
    private final EnvironmentAccess environment = new ForgeEnvironmentAccess();
    private final EntityDataAccess entityData = new ForgeEntityDataAccess();
    private final RegistryAccess registries = new VanillaRegistryAccess();
    private final ResourceAccess resources = new VanillaResourceAccess();
    private final MenuAccess menus = new ForgeMenuAccess();
    private final ModAccess mods = new ForgeModAccess();
    private final PathAccess paths = new ForgePathAccess();
    private final ServerAccess server = new ForgeServerAccess();
    /**
     * Declared after server because initializers run in order, and if this line were moved above
     * it, the persistence access would receive null.
     */
    private final PersistenceAccess persistence = new VanillaPersistenceAccess(server);
    /**
     * Stays null until network() is first called.
     */
    private NetworkAccess network;

    @Override
    public AttributeAccess attributes() {
        return attributes;
    }

    @Override
    public ConfigAccess config() {
        return config;
    }

    @Override
    public EnvironmentAccess environment() {
        return environment;
    }

    @Override
    public EntityDataAccess entityData() {
        return entityData;
    }

    @Override
    public RegistryAccess registries() {
        return registries;
    }

    @Override
    public ResourceAccess resources() {
        return resources;
    }

    @Override
    public MenuAccess menus() {
        return menus;
    }

    @Override
    public ModAccess mods() {
        return mods;
    }

    @Override
    public synchronized NetworkAccess network() {
        // Synchronized so that concurrent first calls create exactly one ForgeNetworkAccess, and
        // later calls get that same instance back.
        if (network == null) {
            network = new ForgeNetworkAccess();
        }
        return network;
    }

    @Override
    public PathAccess paths() {
        return paths;
    }

    @Override
    public ServerAccess server() {
        return server;
    }

    @Override
    public PersistenceAccess persistence() {
        return persistence;
    }
}
