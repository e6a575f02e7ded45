package com.dralalio.aegis_ascension.menu;

import com.dralalio.aegis_ascension.platform.PlatformServices;

import net.minecraft.world.inventory.MenuType;

public final class ModMenus {
    private ModMenus() {
    }

    /**
     * The ACG inventory's menu type as the running loader registered it.
     */
    public static MenuType<ACGInventoryMenu> acgInventory() {
        return PlatformServices.menus().acgInventory();
    }
}
