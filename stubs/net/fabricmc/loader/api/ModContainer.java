// Fabric Loader stand-in.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Optional;

public record ModContainer(Path root) {
    public Optional<Path> findPath(String path) { return Optional.of(root.resolve(path)).filter(java.nio.file.Files::exists); }
}
