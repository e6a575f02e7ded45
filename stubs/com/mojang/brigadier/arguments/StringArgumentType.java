// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType {
    public static ArgumentType<String> word() {
        return token -> { if (token.matches("[\\w.+-]+")) return token; throw new CommandSyntaxException("Invalid word: " + token); };
    }
    public static ArgumentType<String> greedyString() { return token -> token; }
    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
}
