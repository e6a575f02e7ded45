// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType {
    public static ArgumentType<Integer> integer(int min) {
        return token -> {
            long value = token.matches("-?\\d{1,10}") ? Long.parseLong(token) : Long.MIN_VALUE;
            if (value < min || value > Integer.MAX_VALUE) throw new CommandSyntaxException("Invalid integer: " + token);
            return (int) value;
        };
    }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }
}
