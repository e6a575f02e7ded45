// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class ChestBlockEntity extends BlockEntity implements net.minecraft.world.Container {
    private final SimpleContainer items = new SimpleContainer(27);
    public ChestBlockEntity(net.minecraft.core.BlockPos pos) { super(pos); }
    public int getContainerSize() { return items.getContainerSize(); }
    public ItemStack getItem(int slot) { return items.getItem(slot); }
    /**
     * No loot-table unpacking or change marking, unlike Minecraft's chest.
     */
    public void setItem(int slot, ItemStack stack) { items.setItem(slot, stack); }
    public ItemStack removeItemNoUpdate(int slot) { return items.removeItemNoUpdate(slot); }
}
