// Forge stand-in.
package net.minecraftforge.network;

import net.minecraft.resources.Identifier;

public class ChannelBuilder {
    public static ChannelBuilder named(Identifier name) { return new ChannelBuilder(); }
    public SimpleChannel simpleChannel() { return new SimpleChannel(); }
}
