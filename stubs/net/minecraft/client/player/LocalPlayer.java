// Minecraft stand-in.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    /**
     * Gets a new Level of its own, not the client's level.
     */
    public LocalPlayer(java.util.UUID uuid) { super(new net.minecraft.world.level.Level(true), uuid); }
}
