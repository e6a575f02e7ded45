/*
 * Registers the inventory menu type under the aegis_ascension namespace in the built-in menu
 * registry and hands it out. The type is kept in a static field that every instance shares.
 * Opening a menu is passed straight to the player.
 */
package com.dralalio.aegis_ascension.platform;

import com.dralalio.aegis_ascension.menu.ACGInventoryMenu;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

public final class FabricMenuAccess implements MenuAccess {
    private static MenuType<ACGInventoryMenu> menu;

    /**
     * Must run before acgInventory() is used, because the static field stays null until then.
     */
    public static void register() {
        menu = Registry.register(
                BuiltInRegistries.MENU,
                Identifier.fromNamespaceAndPath("aegis_ascension", "acg_inventory"),
                new MenuType<>(ACGInventoryMenu::new, FeatureFlags.DEFAULT_FLAGS)
        );
    }

    @Override
    public MenuType<ACGInventoryMenu> acgInventory() {
        return menu;
    }

    @Override
    public void openMenu(ServerPlayer player, MenuProvider provider) {
        player.openMenu(provider);
    }
}
