// Minecraft stand-in.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block STONE = new Block(net.minecraft.world.item.Items.STONE);
}
