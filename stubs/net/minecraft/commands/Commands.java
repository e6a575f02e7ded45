// Minecraft stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;

public class Commands {
    /**
     * Has only INTEGRATED; Minecraft's also has ALL and DEDICATED.
     */
    public enum CommandSelection { INTEGRATED }
    public static Node<CommandSourceStack> literal(String name) { return new Node<>(name, null); }
    public static Node<CommandSourceStack> argument(String name, com.mojang.brigadier.arguments.ArgumentType<?> type) { return new Node<>(name, type); }
}
