/*
 * Looks up items and entity types in the built-in registries by id, and ids from them, turning
 * null input into null.
 */
package com.dralalio.aegis_ascension.platform;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class VanillaRegistryAccess implements RegistryAccess {
    @Override
    public Item resolveItem(Identifier itemId) {
        // An id with no registered item yields air.
        return itemId == null ? null : BuiltInRegistries.ITEM.getOptional(itemId).orElse(Items.AIR);
    }

    @Override
    public Identifier itemKey(Item item) {
        return item == null ? null : BuiltInRegistries.ITEM.getKey(item);
    }

    @Override
    public Iterable<Item> allItems() {
        // Returns the live item registry itself rather than a copy, unlike allAttributes.
        return BuiltInRegistries.ITEM;
    }

    @Override
    public Identifier entityTypeKey(EntityType<?> entityType) {
        return entityType == null ? null : BuiltInRegistries.ENTITY_TYPE.getKey(entityType);
    }
}
