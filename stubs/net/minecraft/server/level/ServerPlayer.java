// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.storage.ValueInput;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    public AbstractContainerMenu containerMenu;
    public ServerPlayer(MinecraftServer server, UUID uuid) {
        super(server.overworld(), uuid);
        this.server = server;
    }
    public ServerLevel level() { return (ServerLevel) level; }
    public void openMenu(MenuProvider provider) {
        AbstractContainerMenu menu = provider.createMenu(tickCount, getInventory(), this);
        containerMenu = menu;
        // The client builds its own menu and screen from the type, as the open-screen packet tells it.
        Minecraft.getInstance().execute(() -> MenuScreens.create(menu, provider.getDisplayName()));
    }
    public void closeContainer() {
        containerMenu.removed(this);
        containerMenu = null;
    }
    protected void readAdditionalSaveData(ValueInput input) { super.readAdditionalSaveData(input); }
}
