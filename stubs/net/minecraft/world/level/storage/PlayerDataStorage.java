// Minecraft stand-in.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public class PlayerDataStorage {
    /**
     * Kept in memory only; Minecraft writes player files to disk.
     */
    private final java.util.Map<java.util.UUID, CompoundTag> files = new java.util.HashMap<>();
    public void save(Player player) {
        CompoundTag tag = new CompoundTag();
        player.saveWithoutId(new ValueOutput(tag));
        files.put(player.getUUID(), tag);
    }
    public void load(Player player) {
        if (files.containsKey(player.getUUID())) player.load(new ValueInput(files.get(player.getUUID())));
    }
}
