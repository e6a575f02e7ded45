// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType {
    public static ArgumentType<Integer> integer(int min) {
        return token -> {
            if (token.matches("-?\\d{1,9}") && Integer.parseInt(token) >= min) return Integer.parseInt(token);
            throw new CommandSyntaxException("Invalid integer: " + token);
        };
    }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }
}
