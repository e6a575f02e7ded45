// Brigadier stand-in.
package com.mojang.brigadier.arguments;

public class IntegerArgumentType {
    public static ArgumentType<Integer> integer(int min) {
        return token -> {
            // Over nine digits fails here; Brigadier accepts any int at or above min.
            if (token.matches("-?\\d{1,9}") && Integer.parseInt(token) >= min) return Integer.parseInt(token);
            throw new com.mojang.brigadier.exceptions.CommandSyntaxException("Invalid integer: " + token);
        };
    }
    public static int getInteger(com.mojang.brigadier.context.CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }
}
