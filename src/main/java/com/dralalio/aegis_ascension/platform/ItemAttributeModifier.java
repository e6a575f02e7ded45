/*
 * Immutable snapshot of one item attribute modifier, keyed by attribute and modifier ids.
 */
package com.dralalio.aegis_ascension.platform;

import net.minecraft.resources.Identifier;

public record ItemAttributeModifier(Identifier attributeId, Identifier modifierId, double amount, AttributeOperation operation) {
}
