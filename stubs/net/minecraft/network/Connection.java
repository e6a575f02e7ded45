// Minecraft stand-in.
package net.minecraft.network;

import java.util.Set;

import net.minecraft.resources.Identifier;

public record Connection(Set<Identifier> receivers) {
}
