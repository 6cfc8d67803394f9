// Stand-in for Brigadier, which no registry here serves: holds the registered command tree and runs typed lines through it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    /**
     * Adds the command's root node; a root of the same name gets the new node's children merged into it.
     */
    public void register(final LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    /**
     * Parses the line word by word down the tree, then runs the command of the node it ends at with
     * the parsed arguments.
     */
    public int execute(final String line, final S source) throws CommandSyntaxException {
        final StringReader reader = new StringReader(line);
        final Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        while (reader.canRead()) {
            if (node != root && reader.read() != ' ')
                throw new CommandSyntaxException("Expected whitespace to end one argument at position " + reader.getCursor());
            final int start = reader.getCursor();
            ArgumentBuilder<S, ?> next = null;
            for (final ArgumentBuilder<S, ?> child : node.getChildren()) {
                reader.setCursor(start);
                if (child.parse(reader, arguments)) {
                    next = child;
                    break;
                }
            }
            if (next == null)
                throw new CommandSyntaxException("Unknown or incorrect argument at position " + start + ": " + line);
            node = next;
        }
        if (node.getCommand() == null)
            throw new CommandSyntaxException("Unknown or incomplete command: " + line);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
