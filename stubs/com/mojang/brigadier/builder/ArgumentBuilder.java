// Stand-in for Brigadier, which no registry here serves: a node of the command tree, built by chained calls.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected final String name;
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;

    protected ArgumentBuilder(final String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * Adds a child node; one of the same kind and name takes in the new node's children and command.
     */
    public T then(final ArgumentBuilder<S, ?> child) {
        for (final ArgumentBuilder<S, ?> old : children) {
            if (old.getClass() == child.getClass() && old.name.equals(child.name)) {
                child.children.forEach(old::then);
                if (child.command != null)
                    old.command = child.command;
                return self();
            }
        }
        children.add(child);
        return self();
    }

    public T executes(final Command<S> command) {
        this.command = command;
        return self();
    }

    public List<ArgumentBuilder<S, ?>> getChildren() {
        return children;
    }

    public Command<S> getCommand() {
        return command;
    }

    /**
     * Reads this node's part of the line at the reader's place; false when the part does not fit.
     */
    public abstract boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;
}
