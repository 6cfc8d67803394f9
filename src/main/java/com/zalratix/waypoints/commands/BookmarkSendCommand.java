/*
 * Copies one of the sender's waypoints into another player's bookmarks with "bookmark send
 * <player> <name>". The argument chain puts the player argument before the inherited name
 * argument. run replaces the base flow because two players' data are involved: it checks the
 * sender's compound for the name, then adds the entry to the recipient's compound unless that name
 * is already there. Failures are reported to the sender and success to the recipient.
 */
package com.zalratix.waypoints.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalratix.waypoints.util.Waypoint;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;

public final class BookmarkSendCommand extends LiteralCommand {
    private static final String PLAYER_ARGUMENT_NAME = "player";

    public BookmarkSendCommand() {
        super("bookmark");
    }

    @Override
    protected CompoundNBT getBookmark(CompoundNBT pdata) {
        if (!pdata.func_74764_b(Waypoint.KEY)) {
            pdata.func_218657_a(Waypoint.KEY, new CompoundNBT());
        }
        return super.getBookmark(pdata);
    }

    @Override
    protected LiteralArgumentBuilder<CommandSource> getBuilder() {
        return super.getBuilder().then(Commands.func_197057_a("send").then(getRequiredArgumentBuilder()));
    }

    @Override
    protected RequiredArgumentBuilder<CommandSource, ?> getRequiredArgumentBuilder() {
        // The player node comes first, and super's name node, which carries executes, hangs under
        // it, so the command runs only when both are given.
        return Commands.func_197056_a(PLAYER_ARGUMENT_NAME, EntityArgument.func_197096_c())
            .then(super.getRequiredArgumentBuilder());
    }

    @Override
    protected void matched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
    }

    @Override
    protected void notmatched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
        player.func_146105_b(new TranslationTextComponent("message.not_found", name), false);
    }

    @Override
    public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
        ServerPlayerEntity recipient = EntityArgument.func_197089_d(context, PLAYER_ARGUMENT_NAME);
        String name = StringArgumentType.getString(context, NAME_ARGUMENT_NAME);
        ServerPlayerEntity player = context.getSource().func_197035_h();
        CompoundNBT pdata = getPersistedTag(player);
        CompoundNBT bookmark = getBookmark(pdata);
        // Every branch returns 0. A name collision at the recipient is reported to the sender, not
        // to the recipient.
        if (bookmark.func_74764_b(name)) {
            CompoundNBT waypointNBT = bookmark.func_74775_l(name);
            pdata = getPersistedTag(recipient);
            bookmark = getBookmark(pdata);
            if (bookmark.func_74764_b(name)) {
                player.func_146105_b(new TranslationTextComponent("message.already_exists", name), false);
            }
            else {
                bookmark.func_218657_a(name, waypointNBT);
                recipient.func_146105_b(new TranslationTextComponent("message.received_from", name, player.func_145748_c_()), false);
            }
        }
        else {
            notmatched(player, name, bookmark);
        }
        return 0;
    }
}
