// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;

public class ServerLevel extends net.minecraft.world.level.Level {
    public ServerLevel() { super(false); }
    /**
     * Returns nothing here; Minecraft's version returns whether the entity was added.
     */
    public void addFreshEntity(Entity entity) {
        entities.add(entity);
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents.ENTITY_LOAD.handlers().forEach(handler -> handler.onLoad(entity, this));
    }
    public void tick() { java.util.List.copyOf(entities).forEach(Entity::tick); }
}
