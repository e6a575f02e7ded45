/*
 * Loads and saves one compound tag per player, keyed by UUID.
 */
package com.dralalio.aegis_ascension.platform;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

public interface PersistenceAccess {
    CompoundTag loadProfile(UUID playerId);

    void saveProfile(UUID playerId, CompoundTag profile);
}
