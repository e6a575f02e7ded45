package com.dralalio.aegis_ascension.platform;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public interface EntityDataAccess {
    /**
     * The entity's live mod tag: changes to it are saved with the entity.
     */
    CompoundTag data(Entity entity);
}
