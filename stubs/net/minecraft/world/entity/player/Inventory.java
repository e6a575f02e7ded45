// Minecraft stand-in.
package net.minecraft.world.entity.player;

public class Inventory extends net.minecraft.world.SimpleContainer {
    /**
     * Main slots only; no armor or offhand slots.
     */
    public Inventory() { super(36); }
}
