/*
 * Fabric implementation that reaches the mod's per-entity compound through a cast. The test checks
 * that this tag is saved and loaded with the entity.
 */
package com.dralalio.aegis_ascension.platform;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public final class FabricEntityDataAccess implements EntityDataAccess {
    @Override
    public CompoundTag data(Entity entity) {
        // EntityDataMixin adds PersistentEntityData to every entity.
        return ((PersistentEntityData) entity).aegisAscension$data();
    }
}
