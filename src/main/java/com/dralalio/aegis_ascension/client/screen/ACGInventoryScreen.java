/*
 * Client screen for the ACG inventory menu, drawn without a texture. It paints a grey panel the
 * size of the screen image, a darker 18-pixel square behind every slot of the menu, and the title
 * near the top-left corner.
 */
package com.dralalio.aegis_ascension.client.screen;

import com.dralalio.aegis_ascension.menu.ACGInventoryMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public final class ACGInventoryScreen extends AbstractContainerScreen<ACGInventoryMenu> {
    public ACGInventoryScreen(ACGInventoryMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void extractBackground(GuiGraphicsExtractor graphics, float partialTick, int mouseX, int mouseY) {
        graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
        for (Slot slot : menu.slots) {
            // The square starts one pixel up and left of the slot's 16-pixel item area, which
            // leaves a one-pixel border on each side.
            graphics.fill(leftPos + slot.x - 1, topPos + slot.y - 1, leftPos + slot.x + 17, topPos + slot.y + 17, 0xFF8B8B8B);
        }
        graphics.text(font, title, leftPos + 8, topPos + 6, 0xFF404040);
    }
}
