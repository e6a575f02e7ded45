// Minecraft stand-in.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.entity.player.Player;

public class PlayerDataStorage {
    private final Path directory;
    public PlayerDataStorage(Path directory) { this.directory = directory; }
    public void save(Player player) {
        CompoundTag tag = new CompoundTag();
        player.saveWithoutId(new ValueOutput(tag));
        try {
            Files.createDirectories(directory);
            NbtIo.writeCompressed(tag, directory.resolve(player.getUUID() + ".dat"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
    public void load(Player player) {
        Path file = directory.resolve(player.getUUID() + ".dat");
        try {
            if (Files.exists(file)) player.load(new ValueInput(NbtIo.readCompressed(file, NbtAccounter.unlimitedHeap())));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
