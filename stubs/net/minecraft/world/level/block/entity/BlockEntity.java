// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class BlockEntity {
    public final BlockPos pos;
    public BlockEntity(BlockPos pos) { this.pos = pos; }
}
