// Stand-in for Brigadier, which no registry here serves: a node matched by one fixed word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private LiteralArgumentBuilder(final String literal) {
        super(literal);
    }

    public static <S> LiteralArgumentBuilder<S> literal(final String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    @Override
    public boolean parse(final StringReader reader, final Map<String, Object> arguments) {
        return reader.readUnquotedString().equals(name);
    }
}
