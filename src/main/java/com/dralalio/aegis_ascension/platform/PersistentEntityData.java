/*
 * Declares one accessor that hands back a CompoundTag from the implementer.
 */
package com.dralalio.aegis_ascension.platform;

import net.minecraft.nbt.CompoundTag;

public interface PersistentEntityData {
    CompoundTag aegisAscension$data();
}
