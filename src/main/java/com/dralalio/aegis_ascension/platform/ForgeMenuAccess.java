package com.dralalio.aegis_ascension.platform;

import com.dralalio.aegis_ascension.menu.ACGInventoryMenu;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ForgeMenuAccess implements MenuAccess {
    private static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "aegis_ascension");
    private static final RegistryObject<MenuType<ACGInventoryMenu>> ACG_INVENTORY =
            MENUS.register("acg_inventory", () -> new MenuType<>(ACGInventoryMenu::new, FeatureFlags.DEFAULT_FLAGS));

    /**
     * Hands the deferred register to the mod bus, which fills it when Forge registers menus.
     */
    public static void register(IEventBus modEventBus) {
        MENUS.register(modEventBus);
    }

    @Override
    public MenuType<ACGInventoryMenu> acgInventory() {
        return ACG_INVENTORY.get();
    }

    @Override
    public void openMenu(ServerPlayer player, MenuProvider provider) {
        player.openMenu(provider);
    }
}
