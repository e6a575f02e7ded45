// Stand-in for Minecraft's connection: the payload channels its client can receive.
package net.minecraft.network;

import java.util.Set;

import net.minecraft.resources.Identifier;

public record Connection(Set<Identifier> receivers) {
}
