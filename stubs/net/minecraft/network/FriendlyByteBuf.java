// Minecraft stand-in.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
    private int readerIndex;
    public void writeInt(int value) { buffer.putInt(value); }
    public int readInt() {
        readerIndex += 4;
        return buffer.getInt(readerIndex - 4);
    }
    public void writeFloat(float value) { buffer.putFloat(value); }
    public float readFloat() {
        readerIndex += 4;
        return buffer.getFloat(readerIndex - 4);
    }
    public void writeUtf(String value) {
        // Writes a four-byte char count and UTF-16BE bytes, while Minecraft writes a VarInt byte
        // length and UTF-8.
        writeInt(value.length());
        buffer.put(value.getBytes(StandardCharsets.UTF_16BE));
    }
    public String readUtf() {
        int length = readInt() * 2;
        readerIndex += length;
        return new String(buffer.array(), readerIndex - length, length, StandardCharsets.UTF_16BE);
    }
}
