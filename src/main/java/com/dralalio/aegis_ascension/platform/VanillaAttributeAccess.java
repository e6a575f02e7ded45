/*
 * Resolves attributes through the built-in registry, reads values and modifiers from an entity's
 * attribute instance, and converts between the mod's AttributeOperation and vanilla's operation
 * enum in both directions. Every entity lookup funnels through getInstance, so an unknown id, an
 * attribute the entity lacks and a null argument all lead to the same null, empty or fallback
 * outcome. Item modifiers are copied into ItemAttributeModifier records rather than handed out as
 * vanilla entries.
 */
package com.dralalio.aegis_ascension.platform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/**
 * Loader-neutral implementation of AttributeAccess over the built-in attribute registry. Null arguments
 * give null, an empty list or the fallback instead of throwing. The exception is a null operation,
 * which the modifier methods reject.
 */
public final class VanillaAttributeAccess implements AttributeAccess {
    @Override
    public Holder<Attribute> resolve(Identifier attributeId) {
        // An unknown id gives null rather than a default attribute, and getInstance then turns
        // that into a null instance.
        return attributeId == null ? null : BuiltInRegistries.ATTRIBUTE.get(attributeId).orElse(null);
    }

    @Override
    public Identifier keyOf(Holder<Attribute> attribute) {
        return attribute == null ? null : BuiltInRegistries.ATTRIBUTE.getKey(attribute.value());
    }

    @Override
    public Iterable<Holder<Attribute>> allAttributes() {
        // Copies the registry's current elements into a new list, so later registrations don't
        // show up in the returned list.
        List<Holder<Attribute>> attributes = new ArrayList<>();
        BuiltInRegistries.ATTRIBUTE.listElements().forEach(attributes::add);
        return attributes;
    }

    @Override
    public Holder<Attribute> entityReach() {
        return Attributes.ENTITY_INTERACTION_RANGE;
    }

    @Override
    public AttributeOperation operationOf(AttributeModifier modifier) {
        // Mirrors toVanillaOperation; all three vanilla operations are covered, so the switch
        // needs no default.
        return modifier == null ? null : switch (modifier.operation()) {
            case ADD_VALUE -> AttributeOperation.ADDITION;
            case ADD_MULTIPLIED_BASE -> AttributeOperation.MULTIPLY_BASE;
            case ADD_MULTIPLIED_TOTAL -> AttributeOperation.MULTIPLY_TOTAL;
        };
    }

    @Override
    public Iterable<ItemAttributeModifier> itemModifiers(ItemStack stack) {
        if (stack == null || stack.isEmpty()) {
            return Collections.emptyList();
        }

        List<ItemAttributeModifier> snapshots = new ArrayList<>();
        // A stack without the modifiers component reads as ItemAttributeModifiers.EMPTY and yields
        // an empty list.
        stack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY).modifiers().forEach(entry -> {
            Identifier attributeId = keyOf(entry.attribute());
            // Skips entries whose attribute has no registry key or whose amount is NaN or
            // infinite, so an amount of Double.POSITIVE_INFINITY never reaches the result.
            if (attributeId == null || !Double.isFinite(entry.modifier().amount())) {
                return;
            }

            snapshots.add(new ItemAttributeModifier(
                    attributeId,
                    entry.modifier().id(),
                    entry.modifier().amount(),
                    operationOf(entry.modifier())
            ));
        });
        return snapshots;
    }

    @Override
    public AttributeInstance getInstance(LivingEntity entity, Holder<Attribute> attribute) {
        return entity == null || attribute == null ? null : entity.getAttribute(attribute);
    }

    @Override
    public AttributeInstance getInstance(LivingEntity entity, Identifier attributeId) {
        // An unregistered id resolves to null, and the holder overload then returns null too.
        return entity == null || attributeId == null ? null : getInstance(entity, resolve(attributeId));
    }

    @Override
    public double getValue(LivingEntity entity, Holder<Attribute> attribute, double fallback) {
        AttributeInstance instance = getInstance(entity, attribute);
        // The fallback covers a null argument or an entity without this attribute; otherwise the
        // value includes all modifiers, unlike getBaseValue.
        return instance == null ? fallback : instance.getValue();
    }

    @Override
    public double getValue(LivingEntity entity, Identifier attributeId, double fallback) {
        AttributeInstance instance = getInstance(entity, attributeId);
        return instance == null ? fallback : instance.getValue();
    }

    @Override
    public double getBaseValue(LivingEntity entity, Holder<Attribute> attribute, double fallback) {
        AttributeInstance instance = getInstance(entity, attribute);
        return instance == null ? fallback : instance.getBaseValue();
    }

    @Override
    public AttributeModifier getModifier(LivingEntity entity, Holder<Attribute> attribute, Identifier modifierId) {
        AttributeInstance instance = getInstance(entity, attribute);
        return instance == null ? null : instance.getModifier(modifierId);
    }

    @Override
    public Iterable<AttributeModifier> getModifiers(LivingEntity entity, Holder<Attribute> attribute) {
        AttributeInstance instance = getInstance(entity, attribute);
        return instance == null ? Collections.emptyList() : instance.getModifiers();
    }

    @Override
    public Iterable<AttributeModifier> getModifiers(LivingEntity entity, Holder<Attribute> attribute, AttributeOperation operation) {
        AttributeInstance instance = getInstance(entity, attribute);
        if (instance == null) {
            return Collections.emptyList();
        }

        List<AttributeModifier> matching = new ArrayList<>();
        // The operation is converted only after the instance check, so a null operation throws
        // here but returns an empty list when the entity lacks the attribute.
        AttributeModifier.Operation wanted = toVanillaOperation(operation);
        for (AttributeModifier modifier : instance.getModifiers()) {
            if (modifier.operation() == wanted) {
                matching.add(modifier);
            }
        }
        return matching;
    }

    @Override
    public void removeModifier(LivingEntity entity, Holder<Attribute> attribute, Identifier modifierId) {
        AttributeInstance instance = getInstance(entity, attribute);
        if (instance != null && instance.getModifier(modifierId) != null) {
            instance.removeModifier(modifierId);
        }
    }

    @Override
    public void addPermanentModifier(LivingEntity entity, Holder<Attribute> attribute, Identifier modifierId, double amount, AttributeOperation operation) {
        // Near-zero amounts are ignored before anything else. An amount of 5.0E-10 neither adds a
        // modifier nor replaces an existing one with the same id, and a null operation goes
        // unnoticed in that case.
        if (Math.abs(amount) < 1.0E-9) {
            return;
        }

        AttributeInstance instance = getInstance(entity, attribute);
        if (instance != null) {
            // Replaces any modifier with the same id, and permanent modifiers are saved with the
            // entity.
            instance.addOrReplacePermanentModifier(new AttributeModifier(modifierId, amount, toVanillaOperation(operation)));
        }
    }

    @Override
    public void addTransientModifier(LivingEntity entity, Holder<Attribute> attribute, Identifier modifierId, double amount, AttributeOperation operation) {
        if (Math.abs(amount) < 1.0E-9) {
            return;
        }

        AttributeInstance instance = getInstance(entity, attribute);
        if (instance != null) {
            // Unlike addPermanentModifier, this adds a transient modifier, which is not saved with
            // the entity and is updated in place when the id already exists.
            instance.addOrUpdateTransientModifier(new AttributeModifier(modifierId, amount, toVanillaOperation(operation)));
        }
    }

    /**
     * Throws IllegalArgumentException for a null operation; each caller reaches this only after
     * finding an attribute instance.
     */
    private static AttributeModifier.Operation toVanillaOperation(AttributeOperation operation) {
        if (operation == null) {
            throw new IllegalArgumentException("Attribute operation cannot be null");
        }

        return switch (operation) {
            case ADDITION -> AttributeModifier.Operation.ADD_VALUE;
            case MULTIPLY_BASE -> AttributeModifier.Operation.ADD_MULTIPLIED_BASE;
            case MULTIPLY_TOTAL -> AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL;
        };
    }
}
