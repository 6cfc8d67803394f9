// Stand-in for Brigadier, which no registry here serves: the typed line and the parser's place in it.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(final String string) {
        this.string = string;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(final int cursor) {
        this.cursor = cursor;
    }

    public char read() {
        return string.charAt(cursor++);
    }

    /** One word, up to the next space. */
    public String readUnquotedString() {
        final int start = cursor;
        while (canRead() && string.charAt(cursor) != ' ')
            cursor++;
        return string.substring(start, cursor);
    }

    /**
     * One word up to the next space, or a "quoted phrase" in which \" and \\ stand for " and \.
     */
    public String readString() throws CommandSyntaxException {
        final int start = cursor;
        if (!canRead() || string.charAt(cursor) != '"')
            return readUnquotedString();
        cursor++;
        final StringBuilder result = new StringBuilder();
        while (canRead()) {
            char c = read();
            if (c == '"')
                return result.toString();
            if (c == '\\') {
                if (!canRead() || (string.charAt(cursor) != '"' && string.charAt(cursor) != '\\'))
                    throw new CommandSyntaxException("Invalid escape sequence in quoted string at position " + cursor);
                c = read();
            }
            result.append(c);
        }
        throw new CommandSyntaxException("Unclosed quoted string at position " + start);
    }
}
