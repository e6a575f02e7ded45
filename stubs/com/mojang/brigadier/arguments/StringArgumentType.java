// Brigadier stand-in.
package com.mojang.brigadier.arguments;

public class StringArgumentType {
    public static ArgumentType<String> word() { return token -> token; }
    /**
     * One token only; Brigadier's greedyString takes all remaining input.
     */
    public static ArgumentType<String> greedyString() { return token -> token; }
    public static String getString(com.mojang.brigadier.context.CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
}
