// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends net.minecraft.world.inventory.AbstractContainerMenu> extends net.minecraft.client.gui.screens.Screen {
    public final T menu;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos;
    protected int topPos;
    private Slot hoveredSlot;
    protected AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) {
        super(title);
        this.menu = menu;
    }
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        extractBackground(graphics, partialTick, mouseX, mouseY);
    }
    protected abstract void extractBackground(GuiGraphicsExtractor graphics, float partialTick, int mouseX, int mouseY);
    public void mouseMoved(double x, double y) {
        // A slot counts as hovered only inside its 16 by 16 square, while Minecraft's test reaches
        // one unit past each edge.
        hoveredSlot = menu.slots.stream().filter(slot -> x >= leftPos + slot.x && x < leftPos + slot.x + 16
                && y >= topPos + slot.y && y < topPos + slot.y + 16).findFirst().orElse(null);
    }
    public Slot getHoveredSlot() { return hoveredSlot; }
}
