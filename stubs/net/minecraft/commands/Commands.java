// Minecraft stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.ArgumentType;

public class Commands {
    public enum CommandSelection { INTEGRATED }
    public static Node<CommandSourceStack> literal(String name) { return new Node<>(name, null); }
    public static Node<CommandSourceStack> argument(String name, ArgumentType<?> type) { return new Node<>(name, type); }
}
