/*
 * Gives the compound tag the mod keeps on an entity for its own values.
 */
package com.dralalio.aegis_ascension.platform;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public interface EntityDataAccess {
    CompoundTag data(Entity entity);
}
