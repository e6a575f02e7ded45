// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;

public class ForgeRegistries {
    public static final Registry<MenuType<?>> MENU_TYPES = BuiltInRegistries.MENU;
}
