// Stand-in for Minecraft's window, at its default scaled size.
package net.minecraft.client;

public class Window {
    public int getGuiScaledWidth() { return 320; }
    public int getGuiScaledHeight() { return 240; }
}
