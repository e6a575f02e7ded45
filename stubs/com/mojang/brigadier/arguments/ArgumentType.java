// Brigadier stand-in.
package com.mojang.brigadier.arguments;

/**
 * Parses a whole token here; Brigadier's ArgumentType parses from a StringReader.
 */
public interface ArgumentType<T> { T parse(String token) throws com.mojang.brigadier.exceptions.CommandSyntaxException; }
