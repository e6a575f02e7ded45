// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public BlockState defaultBlockState() { return new BlockState(this); }
    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, net.minecraft.world.item.Items.AIR); }
}
