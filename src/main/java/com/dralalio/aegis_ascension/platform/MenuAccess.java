/*
 * Platform hook for the registered ACG inventory menu type and for opening a menu provider for a
 * server player.
 */
package com.dralalio.aegis_ascension.platform;

import com.dralalio.aegis_ascension.menu.ACGInventoryMenu;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.MenuType;

public interface MenuAccess {
    MenuType<ACGInventoryMenu> acgInventory();

    void openMenu(ServerPlayer player, MenuProvider provider);
}
