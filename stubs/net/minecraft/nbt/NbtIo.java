// Minecraft stand-in.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public final class NbtIo {
    public static CompoundTag readCompressed(Path file, NbtAccounter accounter) throws IOException {
        // Reads gzipped Java object serialization, not NBT, so files that Minecraft writes do not
        // load here.
        try (ObjectInputStream in = new ObjectInputStream(new java.util.zip.GZIPInputStream(Files.newInputStream(file)))) {
            return (CompoundTag) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }
    public static void writeCompressed(CompoundTag tag, Path file) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new java.util.zip.GZIPOutputStream(Files.newOutputStream(file)))) {
            out.writeObject(tag);
        }
    }
}
