// Minecraft stand-in.
package net.minecraft.client.gui;

public class Font {
    /**
     * Six units per character; Minecraft measures each glyph.
     */
    public int width(net.minecraft.network.chat.Component text) { return text.getString().length() * 6; }
}
