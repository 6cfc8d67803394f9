/*
 * Prints every saved waypoint to the sender for "bookmark list". The command takes no argument, so
 * run replaces the base name lookup and the matched/notmatched hooks stay empty.
 */
package com.zalratix.waypoints.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalratix.waypoints.util.Waypoint;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

public final class BookmarkListCommand extends LiteralCommand {
    public BookmarkListCommand() {
        super("bookmark");
    }

    @Override
    protected LiteralArgumentBuilder<CommandSource> getBuilder() {
        return super.getBuilder().then(Commands.func_197057_a("list").executes(this));
    }

    @Override
    protected void matched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
    }

    @Override
    protected void notmatched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
    }

    @Override
    public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
        ServerPlayerEntity player = context.getSource().func_197035_h();
        CompoundNBT pdata = getPersistedTag(player);
        // This uses the base getBookmark, so listing never creates the Waypoint.KEY entry.
        CompoundNBT bookmark = getBookmark(pdata);
        // Sends one message per stored name, in the order the compound yields its keys. With no
        // bookmarks nothing is sent and the command still returns 0.
        for(String name: bookmark.func_150296_c()) {
            CompoundNBT nbt = bookmark.func_74775_l(name);
            Waypoint waypoint = new Waypoint(nbt);
            player.func_146105_b(waypoint.toComponent(name), false);
        }
        return 0;
    }
}
