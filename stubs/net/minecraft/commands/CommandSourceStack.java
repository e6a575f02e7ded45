// Minecraft stand-in.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public record CommandSourceStack(net.minecraft.server.level.ServerPlayer getPlayerOrException) {
    /**
     * Ignores broadcast, which in Minecraft also informs operators.
     */
    public void sendSuccess(java.util.function.Supplier<Component> message, boolean broadcast) { getPlayerOrException.sendSystemMessage(message.get()); }
    public void sendFailure(Component message) { getPlayerOrException.sendSystemMessage(message); }
}
