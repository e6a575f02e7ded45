// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    public final java.util.List<Slot> slots = new java.util.ArrayList<>();
    public final MenuType<?> menuType;
    public final int containerId;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }
    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }
    public abstract net.minecraft.world.item.ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    /**
     * Does nothing; Minecraft returns any carried stack to the player.
     */
    public void removed(Player player) { }
}
