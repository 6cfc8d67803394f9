/*
 * Shapes each "/bookmark <sub> ..." command: under the bookmark literal it adds a child literal
 * named by subcommandName, and under that the chain from getRequiredArgumentBuilder. By default
 * that chain is one string name that runs this command.
 */
package com.zalratix.waypoints.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public abstract class BookmarkCommand extends WaypointsCommand {
    
    protected final String subcommandName;
    
    protected BookmarkCommand(final String subcommandName) {
        super("bookmark");
        this.subcommandName = subcommandName;
    }
    
    @Override
    protected LiteralArgumentBuilder<CommandSource> getBuilder() {
        return super.getBuilder().then(Commands.func_197057_a(subcommandName).then(getRequiredArgumentBuilder()));
    }
    
}
