/*
 * Looks up the ACG inventory menu type from the platform menu service on each call and holds no
 * state.
 */
package com.dralalio.aegis_ascension.menu;

import com.dralalio.aegis_ascension.platform.PlatformServices;

import net.minecraft.world.inventory.MenuType;

public final class ModMenus {
    private ModMenus() {
    }

    public static MenuType<ACGInventoryMenu> acgInventory() {
        return PlatformServices.menus().acgInventory();
    }
}
