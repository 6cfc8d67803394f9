/*
 * Handles "/bookmark list" with no arguments and sends the caller one chat line per saved
 * bookmark, each built by Waypoint.toComponent. Because run is replaced entirely, the base name
 * lookup is not used and the matched/notmatched hooks stay empty.
 */
package com.zalratix.waypoints.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalratix.waypoints.util.Waypoint;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

public final class BookmarkListCommand extends WaypointsCommand {
    
    public static final BookmarkListCommand INSTANCE = new BookmarkListCommand();
    
    public BookmarkListCommand() {
        super("bookmark");
    }
    
    @Override
    protected LiteralArgumentBuilder<CommandSource> getBuilder() {
        // executes sits on the list literal itself, so no name argument is parsed and run must not
        // read one.
        return super.getBuilder().then(Commands.func_197057_a("list").executes(this));
    }

    @Override
    protected void matched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
    }

    @Override
    protected void notmatched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
    }
    
    @Override
    public int run(final CommandContext<CommandSource> context) throws CommandSyntaxException {
        final ServerPlayerEntity player = context.getSource().func_197035_h();
        final CompoundNBT pdata = getPersistedTag(player);
        // This uses the base getBookmark, which, unlike the add and send overrides, does not
        // create the compound when it is absent.
        final CompoundNBT bookmark = getBookmark(pdata);
        // Lines follow the key order of the compound, and a player with no entries gets no lines
        // but still a result of 0.
        for (final String name: bookmark.func_150296_c()) {
            final CompoundNBT nbt = bookmark.func_74775_l(name);
            final Waypoint waypoint = new Waypoint(nbt);
            player.func_146105_b(waypoint.toComponent(name), false);
        }
        return 0;
    }
    
}
