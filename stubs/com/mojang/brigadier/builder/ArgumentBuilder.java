// Brigadier stand-in, a null type marks a literal.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class ArgumentBuilder<S> {
    public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();
    private final String name;
    private final ArgumentType<?> type;
    private Command<S> command;
    public ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
    public int execute(String[] tokens, int index, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        if (index == tokens.length) {
            if (command == null) throw new CommandSyntaxException("Incomplete command");
            return command.run(new CommandContext<>(source, arguments));
        }
        for (ArgumentBuilder<S> child : children) {
            if (child.type != null) arguments.put(child.name, child.type.parse(tokens[index]));
            if (child.type != null || child.name.equals(tokens[index])) return child.execute(tokens, index + 1, source, arguments);
        }
        throw new CommandSyntaxException("Unknown argument: " + tokens[index]);
    }
}
