// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public final class MenuScreens {
    private static final java.util.Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new java.util.HashMap<>();
    public static <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        SCREENS.put(type, constructor);
    }
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void create(AbstractContainerMenu opened, Component title) {
        Minecraft client = Minecraft.getInstance();
        Inventory inventory = client.player.getInventory();
        ScreenConstructor constructor = SCREENS.get(opened.menuType);
        // An unregistered menu type gives a null constructor and throws here, while Minecraft logs
        // a warning and opens no screen.
        client.setScreen(constructor.create(opened.menuType.create(opened.containerId, inventory), inventory, title));
    }
    public interface ScreenConstructor<M extends AbstractContainerMenu, U extends Screen> {
        U create(M menu, Inventory inventory, Component title);
    }
}
