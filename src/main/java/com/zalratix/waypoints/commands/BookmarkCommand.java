/*
 * Base for commands shaped "bookmark <subcommand> <argument>": the subcommand literal sits under
 * the root literal and the getRequiredArgumentBuilder node sits under that, so subclasses supply
 * the hooks or swap the argument.
 */
package com.zalratix.waypoints.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public abstract class BookmarkCommand extends LiteralCommand {
    protected final String subcommandName;

    protected BookmarkCommand(String subcommandName) {
        super("bookmark");
        this.subcommandName = subcommandName;
    }

    @Override
    protected LiteralArgumentBuilder<CommandSource> getBuilder() {
        return super.getBuilder().then(Commands.func_197057_a(subcommandName).then(getRequiredArgumentBuilder()));
    }
}
