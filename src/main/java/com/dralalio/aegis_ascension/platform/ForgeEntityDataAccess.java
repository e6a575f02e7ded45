package com.dralalio.aegis_ascension.platform;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public final class ForgeEntityDataAccess implements EntityDataAccess {
    @Override
    public CompoundTag data(Entity entity) {
        // Forge saves getPersistentData() with the entity, so the mod keeps one sub-tag of it.
        CompoundTag forgeData = entity.getPersistentData();
        if (!forgeData.contains("aegis_ascension")) {
            forgeData.put("aegis_ascension", new CompoundTag());
        }
        return forgeData.getCompoundOrEmpty("aegis_ascension");
    }
}
