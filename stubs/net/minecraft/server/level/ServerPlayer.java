// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final MinecraftServer server;
    public net.minecraft.server.network.ServerGamePacketListenerImpl connection;
    public AbstractContainerMenu containerMenu;
    public ServerPlayer(MinecraftServer server, java.util.UUID uuid) {
        super(server.overworld(), uuid);
        this.server = server;
    }
    public ServerLevel level() { return (ServerLevel) level; }
    public void openMenu(net.minecraft.world.MenuProvider provider) {
        // Uses tickCount as the container id, while Minecraft's player takes the next value of its
        // own counter.
        AbstractContainerMenu menu = provider.createMenu(tickCount, getInventory(), this);
        containerMenu = menu;
        Minecraft.getInstance().execute(() -> net.minecraft.client.gui.screens.MenuScreens.create(menu, provider.getDisplayName()));
    }
    public void closeContainer() {
        containerMenu.removed(this);
        containerMenu = null;
    }
    protected void readAdditionalSaveData(net.minecraft.world.level.storage.ValueInput input) { super.readAdditionalSaveData(input); }
}
