// Minecraft stand-in.
package net.minecraft.client;

public class Window {
    /**
     * Fixed size here; Minecraft's depends on the window and GUI scale.
     */
    public int getGuiScaledWidth() { return 320; }
    public int getGuiScaledHeight() { return 240; }
}
