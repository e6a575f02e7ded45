// Minecraft stand-in.
package net.minecraft.world.level.block;

public record Block(net.minecraft.world.item.Item asItem) {
    public net.minecraft.world.level.block.state.BlockState defaultBlockState() { return new net.minecraft.world.level.block.state.BlockState(this); }
}
