// Minecraft stand-in.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

import org.joml.Matrix3x2fStack;

public class GuiGraphicsExtractor {
    public final java.util.List<String> drawn = new java.util.ArrayList<>();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    public Matrix3x2fStack pose() { return pose; }
    public void nextStratum() { }
    /**
     * Draws and records nothing, so fills never show in drawn.
     */
    public void fill(int x1, int y1, int x2, int y2, int color) { }
    public void text(Font font, Component text, int x, int y, int color) { drawn.add(text + " #" + Integer.toHexString(color)); }
    public void textWithBackdrop(Font font, Component text, int x, int y, int width, int color) { text(font, text, x, y, color); }
}
