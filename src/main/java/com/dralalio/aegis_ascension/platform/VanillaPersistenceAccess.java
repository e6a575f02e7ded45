/*
 * Stores each player's profile as a compressed NBT file named <uuid>.dat in an aegis_ascension
 * folder under the current world's root. The path is worked out again from ServerAccess on each
 * call, so it follows whichever server is current. IO failures are rethrown as
 * UncheckedIOException.
 */
package com.dralalio.aegis_ascension.platform;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.storage.LevelResource;

public final class VanillaPersistenceAccess implements PersistenceAccess {
    private final ServerAccess server;

    public VanillaPersistenceAccess(ServerAccess server) {
        this.server = server;
    }

    @Override
    public CompoundTag loadProfile(UUID playerId) {
        Path file = file(playerId);
        try {
            // A player with no file gets a new empty tag rather than an error.
            // NbtAccounter.unlimitedHeap sets no size cap on the read.
            return Files.exists(file) ? NbtIo.readCompressed(file, NbtAccounter.unlimitedHeap()) : new CompoundTag();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void saveProfile(UUID playerId, CompoundTag profile) {
        Path file = file(playerId);
        try {
            // Creates the folder on first save, before the file is written.
            Files.createDirectories(file.getParent());
            NbtIo.writeCompressed(profile, file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Path file(UUID playerId) {
        return server.currentServer().getWorldPath(LevelResource.ROOT)
                .resolve("aegis_ascension").resolve(playerId + ".dat");
    }
}
