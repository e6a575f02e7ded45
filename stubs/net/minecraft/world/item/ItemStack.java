// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return count; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public ItemStack copy() { return new ItemStack(item, count); }
    /**
     * Reads the item's components only; stacks carry no per-stack changes here.
     */
    public boolean has(DataComponentType<?> type) { return getItem().components.containsKey(type); }
    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return (T) getItem().components.getOrDefault(type, fallback); }
    public int getUseDuration(LivingEntity entity) { return has(DataComponents.FOOD) ? 32 : item instanceof BowItem ? 72000 : 0; }
    public ItemStack finishUsingItem(net.minecraft.world.level.Level level, LivingEntity entity) {
        // Only shrinks food by one; no nutrition is applied.
        if (has(DataComponents.FOOD)) count--;
        return this;
    }
}
