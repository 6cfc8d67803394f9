// Stand-in for Brigadier, which no registry here serves: a typed line that can't be parsed or run, with a short message.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(final String message) {
        super(message);
    }
}
