// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
    public static ArgumentType<String> word() { return token -> token; }
    public static ArgumentType<String> greedyString() { return token -> token; }
    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
}
