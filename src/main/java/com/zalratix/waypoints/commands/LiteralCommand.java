/*
 * Base for the waypoint commands, which Brigadier runs through the Command interface. register
 * adds the tree from getBuilder to the dispatcher, and subclasses reshape that tree by overriding
 * getBuilder and getRequiredArgumentBuilder. The default run reads the name argument, fetches the
 * sender's bookmark compound from persistent data, and calls matched or notmatched depending on
 * whether that name is stored. Several subclasses share the root literal "bookmark", and Brigadier
 * merges same-named literal nodes on register.
 */
package com.zalratix.waypoints.commands;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalratix.waypoints.util.Waypoint;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

public abstract class LiteralCommand implements Command<CommandSource> {
    protected static final String NAME_ARGUMENT_NAME = "name";

    protected final String commandName;

    protected LiteralCommand(String commandName) {
        this.commandName = commandName;
    }

    /**
     * Creates nothing itself; subclasses that add new entries override this to create the
     * Waypoint.KEY compound first.
     */
    protected CompoundNBT getBookmark(CompoundNBT pdata) {
        return pdata.func_74775_l(Waypoint.KEY);
    }

    protected LiteralArgumentBuilder<CommandSource> getBuilder() {
        return LiteralArgumentBuilder.literal(commandName);
    }

    // data kept across player death and respawn
    protected CompoundNBT getPersistedTag(ServerPlayerEntity player) {
        CompoundNBT edata = player.getPersistentData();
        // The PlayerPersisted compound is created on first use, so later calls and writes share
        // it.
        if (!edata.func_74764_b("PlayerPersisted")) {
            edata.func_218657_a("PlayerPersisted", new CompoundNBT());
        }
        return edata.func_74775_l("PlayerPersisted");
    }

    protected RequiredArgumentBuilder<CommandSource, ?> getRequiredArgumentBuilder() {
        // The executes(this) here is what makes run reachable; a tree that bypasses this node
        // needs its own executes.
        return Commands.func_197056_a(NAME_ARGUMENT_NAME, StringArgumentType.string()).executes(this);
    }

    protected abstract void matched(ServerPlayerEntity player, String name, CompoundNBT bookmark);

    protected abstract void notmatched(ServerPlayerEntity player, String name, CompoundNBT bookmark);

    public void register(CommandDispatcher<CommandSource> disp) {
        disp.register(getBuilder());
    }

    /**
     * Always returns 0; the hooks report problems only through messages.
     */
    public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
        String name = StringArgumentType.getString(context, NAME_ARGUMENT_NAME);
        ServerPlayerEntity player = context.getSource().func_197035_h();
        CompoundNBT pdata = getPersistedTag(player);
        CompoundNBT bookmark = getBookmark(pdata);
        if (bookmark.func_74764_b(name)) {
            matched(player, name, bookmark);
        }
        else {
            notmatched(player, name, bookmark);
        }
        return 0;
    }
}
