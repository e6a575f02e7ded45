/*
 * Looks up items and entity types by registry id and back again, and lists all registered items.
 */
package com.dralalio.aegis_ascension.platform;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public interface RegistryAccess {
    Item resolveItem(Identifier itemId);

    Identifier itemKey(Item item);

    Iterable<Item> allItems();

    Identifier entityTypeKey(EntityType<?> entityType);
}
