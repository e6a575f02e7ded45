// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }
    public static class Node<S> {
        final java.util.List<Node<S>> children = new java.util.ArrayList<>();
        final String name;
        final ArgumentType<?> type;
        Command<S> command;
        public Node(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
        public Node<S> then(Node<S> child) { children.add(child); return this; }
        public Node<S> executes(Command<S> command) { this.command = command; return this; }
        int execute(String[] tokens, int index, CommandContext<S> context) throws CommandSyntaxException {
            if (index == tokens.length && command != null) return command.run(context);
            // The first argument child or matching literal, in registration order, is taken with
            // no backtracking; Brigadier tries all candidates and prefers a matching literal.
            if (index < tokens.length) for (Node<S> child : children) {
                if (child.type != null) context.arguments().put(child.name, child.type.parse(tokens[index]));
                if (child.type != null || child.name.equals(tokens[index])) return child.execute(tokens, index + 1, context);
            }
            throw new CommandSyntaxException(index == tokens.length ? "Incomplete command" : "Unknown argument: " + tokens[index]);
        }
    }
    final Node<S> root = new Node<>("", null);
    public void register(Node<S> command) { root.then(command); }
    public int execute(String input, S source) throws CommandSyntaxException { return root.execute(input.trim().split(" +"), 0, new CommandContext<>(source, new java.util.HashMap<>())); }
}
