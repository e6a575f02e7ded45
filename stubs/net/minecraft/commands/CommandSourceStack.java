// Minecraft stand-in.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer getPlayerOrException) {
    public void sendSuccess(Supplier<Component> message, boolean broadcast) { getPlayerOrException.sendSystemMessage(message.get()); }
    public void sendFailure(Component message) { getPlayerOrException.sendSystemMessage(message); }
}
