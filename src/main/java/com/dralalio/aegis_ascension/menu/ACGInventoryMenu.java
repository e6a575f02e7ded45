/*
 * Container menu for ACG storage: one row of ACG slots above the player's inventory. open builds
 * the server menu over the player's stored items. storeSlot moves one inventory stack into ACG
 * storage whether or not the menu is open. removed saves the menu's items back to the profile and
 * reapplies the attribute modifiers. Because acgItems returns a new container, the open menu's
 * container is the live copy until the menu closes.
 */
package com.dralalio.aegis_ascension.menu;

import com.dralalio.aegis_ascension.event.GameEvents;
import com.dralalio.aegis_ascension.platform.PlatformServices;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class ACGInventoryMenu extends AbstractContainerMenu {
    private final Container items;

    public ACGInventoryMenu(int containerId, Inventory inventory) {
        // Starts with an empty container; open uses the three-argument form with the stored items
        // instead.
        this(containerId, inventory, new SimpleContainer(GameEvents.ACG_SLOTS));
    }

    public ACGInventoryMenu(int containerId, Inventory inventory, Container items) {
        super(ModMenus.acgInventory(), containerId);
        this.items = items;
        for (int slot = 0; slot < GameEvents.ACG_SLOTS; slot++) {
            // Menu indices 0 to 8 are the ACG slots, in one row at y 18.
            addSlot(new Slot(items, slot, 8 + slot * 18, 18));
        }
        // The three inventory rows, then the hotbar below them.
        for (int slot = 0; slot < 36; slot++) {
            // Menu slot s maps to inventory index (s + 9) % 36. Slots 0 to 26 give indices 9 to 35
            // on rows at y 50, 68 and 86, and slots 27 to 35 wrap to indices 0 to 8, the hotbar,
            // at y 108.
            addSlot(new Slot(inventory, (slot + 9) % 36, 8 + slot % 9 * 18, slot < 27 ? 50 + slot / 9 * 18 : 108));
        }
    }

    public static void open(ServerPlayer player) {
        PlatformServices.menus().openMenu(player, new MenuProvider() {
            @Override
            public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player owner) {
                return new ACGInventoryMenu(containerId, inventory, GameEvents.acgItems(owner));
            }

            @Override
            public Component getDisplayName() {
                return Component.translatable("container.aegis_ascension.acg_inventory");
            }
        });
    }

    public static void storeSlot(ServerPlayer player, int slot) {
        // An open ACG menu holds the items until it closes, so the stack goes into that menu.
        Container acg = player.containerMenu instanceof ACGInventoryMenu menu ? menu.items : GameEvents.acgItems(player);
        if (player.getInventory().getItem(slot).isEmpty()) {
            return;
        }
        // The whole stack goes into the first empty ACG slot.
        for (int target = 0; target < acg.getContainerSize(); target++) {
            if (acg.getItem(target).isEmpty()) {
                acg.setItem(target, player.getInventory().removeItemNoUpdate(slot));
                // Saved at once because without an open menu the container is a throwaway copy.
                GameEvents.storeAcgItems(player, acg);
                GameEvents.applyAcgModifiers(player);
                return;
            }
        }
        player.displayClientMessage(Component.literal("The ACG inventory is full"), true);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // Shift-click transfers are disabled.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu stays open wherever the player is.
        return true;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        if (player instanceof ServerPlayer serverPlayer) {
            // Saves the menu's container as the stored items and rebuilds the modifiers; client
            // instances skip this.
            GameEvents.storeAcgItems(serverPlayer, items);
            GameEvents.applyAcgModifiers(serverPlayer);
        }
    }
}
