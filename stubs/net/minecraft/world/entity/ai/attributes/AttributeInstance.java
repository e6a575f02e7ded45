// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.Set;

import net.minecraft.resources.Identifier;

public class AttributeInstance {
    private final java.util.Map<Identifier, AttributeModifier> modifiers = new java.util.LinkedHashMap<>();
    private final double baseValue;
    public AttributeInstance(net.minecraft.core.Holder<Attribute> attribute) { baseValue = attribute.value().defaultValue(); }
    public double getBaseValue() { return baseValue; }
    public double getValue() {
        double added = baseValue + sum(AttributeModifier.Operation.ADD_VALUE);
        double value = added * (1 + sum(AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) value *= 1 + modifier.amount();
        }
        // Returned unclamped; Minecraft clamps to the attribute's range.
        return value;
    }
    private double sum(AttributeModifier.Operation operation) {
        return modifiers.values().stream().filter(m -> m.operation() == operation).mapToDouble(AttributeModifier::amount).sum();
    }
    public AttributeModifier getModifier(Identifier id) { return modifiers.get(id); }
    public Set<AttributeModifier> getModifiers() { return Set.copyOf(modifiers.values()); }
    public void removeModifier(Identifier id) { modifiers.remove(id); }
    public void addOrReplacePermanentModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    /**
     * Same as the permanent add; no permanent/transient split for saving is kept here.
     */
    public void addOrUpdateTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
}
