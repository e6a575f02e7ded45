/*
 * Bundles one implementation of each platform service. Each service is built when the platform is
 * constructed and returned by a plain getter, except networking, which is created on first
 * request. Persistence is given the same server access object that server() returns.
 */
package com.dralalio.aegis_ascension.platform;

public final class FabricPlatform implements Platform {
    private final AttributeAccess attributes = new VanillaAttributeAccess();
    private final ConfigAccess config = new JsonConfigAccess();
    private final EnvironmentAccess environment = new FabricEnvironmentAccess();
    private final EntityDataAccess entityData = new FabricEntityDataAccess();
    private final RegistryAccess registries = new VanillaRegistryAccess();
    private final ResourceAccess resources = new VanillaResourceAccess();
    private final MenuAccess menus = new FabricMenuAccess();
    private final ModAccess mods = new FabricModAccess();
    private final PathAccess paths = new FabricPathAccess();
    private final ServerAccess server = new FabricServerAccess();
    /**
     * Field initializers run in declaration order, so this.server is already set here; if this
     * line were placed above it, persistence would receive null.
     */
    private final PersistenceAccess persistence = new VanillaPersistenceAccess(this.server);
    private NetworkAccess network;

    @Override
    public AttributeAccess attributes() {
        return this.attributes;
    }

    @Override
    public ConfigAccess config() {
        return this.config;
    }

    @Override
    public EnvironmentAccess environment() {
        return this.environment;
    }

    @Override
    public EntityDataAccess entityData() {
        return this.entityData;
    }

    @Override
    public RegistryAccess registries() {
        return this.registries;
    }

    @Override
    public ResourceAccess resources() {
        return this.resources;
    }

    @Override
    public MenuAccess menus() {
        return this.menus;
    }

    @Override
    public ModAccess mods() {
        return this.mods;
    }

    @Override
    public synchronized NetworkAccess network() {
        if (this.network == null) {
            this.network = new FabricNetworkAccess();
        }
        return this.network;
    }

    @Override
    public PathAccess paths() {
        return this.paths;
    }

    @Override
    public ServerAccess server() {
        return this.server;
    }

    @Override
    public PersistenceAccess persistence() {
        return this.persistence;
    }
}
