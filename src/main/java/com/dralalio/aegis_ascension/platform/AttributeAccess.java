/*
 * Contract for reading and changing entity attributes by registry holder or by identifier, and for
 * reading an item stack's modifiers as ItemAttributeModifier records using the mod's own
 * AttributeOperation. In VanillaAttributeAccess the Identifier overloads resolve the id to a
 * holder first and then act as the holder versions do. There, the value getters return the given
 * fallback when the entity has no instance for the attribute. The modifier adders skip amounts
 * under 1.0E-9 in magnitude.
 */
package com.dralalio.aegis_ascension.platform;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

public interface AttributeAccess {
    Holder<Attribute> resolve(Identifier attributeId);

    Identifier keyOf(Holder<Attribute> attribute);

    Iterable<Holder<Attribute>> allAttributes();

    Holder<Attribute> entityReach();

    AttributeOperation operationOf(AttributeModifier modifier);

    Iterable<ItemAttributeModifier> itemModifiers(ItemStack stack);

    AttributeInstance getInstance(LivingEntity entity, Holder<Attribute> attribute);

    AttributeInstance getInstance(LivingEntity entity, Identifier attributeId);

    double getValue(LivingEntity entity, Holder<Attribute> attribute, double fallback);

    double getValue(LivingEntity entity, Identifier attributeId, double fallback);

    double getBaseValue(LivingEntity entity, Holder<Attribute> attribute, double fallback);

    AttributeModifier getModifier(LivingEntity entity, Holder<Attribute> attribute, Identifier modifierId);

    Iterable<AttributeModifier> getModifiers(LivingEntity entity, Holder<Attribute> attribute);

    /**
     * Filters the modifiers to one operation. VanillaAttributeAccess throws
     * IllegalArgumentException for a null operation, but only when the instance exists.
     */
    Iterable<AttributeModifier> getModifiers(LivingEntity entity, Holder<Attribute> attribute, AttributeOperation operation);

    void removeModifier(LivingEntity entity, Holder<Attribute> attribute, Identifier modifierId);

    /**
     * In the vanilla implementation a permanent modifier replaces any earlier one with the same
     * id. Vanilla keeps permanent modifiers in the entity's saved attribute data, unlike transient
     * ones.
     */
    void addPermanentModifier(LivingEntity entity, Holder<Attribute> attribute, Identifier modifierId, double amount, AttributeOperation operation);

    void addTransientModifier(LivingEntity entity, Holder<Attribute> attribute, Identifier modifierId, double amount, AttributeOperation operation);
}
