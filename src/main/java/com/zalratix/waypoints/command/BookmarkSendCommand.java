/*
 * Handles "/bookmark send <player> <name>" by putting one of the caller's bookmarks into another
 * player's bookmark compound under the same name. It builds its own send branch instead of
 * extending BookmarkCommand and places the player argument ahead of the inherited name argument.
 * It also overrides run, so matched is unused and notmatched only reports a missing name to the
 * sender. Every path returns 0, including the failure paths.
 */
package com.zalratix.waypoints.command;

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

public final class BookmarkSendCommand extends WaypointsCommand {
    
    private static final String PLAYER_ARGUMENT_NAME = "player";

    public static final BookmarkSendCommand INSTANCE = new BookmarkSendCommand();
    
    public BookmarkSendCommand() {
        super("bookmark");
    }
    
    @Override
    protected CompoundNBT getBookmark(final CompoundNBT pdata) {
        // Creating the compound matters for both players, because run calls this for the sender
        // and again for a recipient who may never have saved a bookmark.
        if (!pdata.func_74764_b(Waypoint.KEY))
            pdata.func_218657_a(Waypoint.KEY, new CompoundNBT());
        return super.getBookmark(pdata);
    }
    
    @Override
    protected LiteralArgumentBuilder<CommandSource> getBuilder() {
        // The send literal wraps this class's own getRequiredArgumentBuilder, which gives the
        // order player, then name.
        return super.getBuilder().then(Commands.func_197057_a("send").then(getRequiredArgumentBuilder()));
    }
    
    @Override
    protected RequiredArgumentBuilder<CommandSource, ?> getRequiredArgumentBuilder() {
        // super's builder supplies the name argument together with its executes, so only a full
        // player-plus-name input runs the command.
        return Commands.func_197056_a(PLAYER_ARGUMENT_NAME, EntityArgument.func_197096_c())
                .then(super.getRequiredArgumentBuilder());
    }
    
    @Override
    protected void matched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
    }
    
    @Override
    protected void notmatched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
        player.func_146105_b(new TranslationTextComponent("message.not_found", name), false);
    }
    
    @Override
    public int run(final CommandContext<CommandSource> context) throws CommandSyntaxException {
        final ServerPlayerEntity recipient = EntityArgument.func_197089_d(context, PLAYER_ARGUMENT_NAME);
        final String name = StringArgumentType.getString(context, NAME_ARGUMENT_NAME);
        final ServerPlayerEntity player = context.getSource().func_197035_h();
        // pdata and bookmark first point at the sender's data and are reassigned to the
        // recipient's once the name is found.
        CompoundNBT pdata = getPersistedTag(player);
        CompoundNBT bookmark = getBookmark(pdata);
        if (bookmark.func_74764_b(name)) {
            final CompoundNBT waypointNBT = bookmark.func_74775_l(name);
            // copy into the recipient's bookmarks
            pdata = getPersistedTag(recipient);
            bookmark = getBookmark(pdata);
            // A clash is reported to the sender and nothing is written. Sending to yourself always
            // ends here, because the name was just found in your own compound.
            if (bookmark.func_74764_b(name)) {
                player.func_146105_b(new TranslationTextComponent("message.already_exists", name), false);
            } else {
                bookmark.func_218657_a(name, waypointNBT);
                // On success only the recipient gets a message, and it names the sender; the
                // sender gets no confirmation.
                recipient.func_146105_b(new TranslationTextComponent("message.received_from",
                        name, player.func_145748_c_()), false);
            }
        } else {
            // Reuses notmatched so the sender sees the same not_found message as the other
            // commands.
            notmatched(player, name, bookmark);
        }
        return 0;
    }
    
}
