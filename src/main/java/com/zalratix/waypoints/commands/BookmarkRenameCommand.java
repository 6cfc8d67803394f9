/*
 * Moves a waypoint from one name to another with "bookmark rename <old name> <new name>". The
 * single name argument is replaced by two string arguments and run does all the work, so the
 * matched/notmatched hooks are unused.
 */
package com.zalratix.waypoints.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;

public final class BookmarkRenameCommand extends BookmarkCommand {
    private static final String OLD_NAME_ARGUMENT_NAME = "old name";
    private static final String NEW_NAME_ARGUMENT_NAME = "new name";

    public BookmarkRenameCommand() {
        super("rename");
    }

    @Override
    protected RequiredArgumentBuilder<CommandSource, ?> getRequiredArgumentBuilder() {
        // Only the second argument carries executes, so the command runs only when both names are
        // given. StringArgumentType.string() also accepts a quoted phrase such as "old base".
        return Commands.func_197056_a(OLD_NAME_ARGUMENT_NAME, StringArgumentType.string())
            .then(Commands.func_197056_a(NEW_NAME_ARGUMENT_NAME, StringArgumentType.string())
            .executes(this));
    }

    @Override
    protected void matched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
    }

    @Override
    protected void notmatched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
    }

    @Override
    public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
        String oldName = StringArgumentType.getString(context, OLD_NAME_ARGUMENT_NAME);
        String newName = StringArgumentType.getString(context, NEW_NAME_ARGUMENT_NAME);
        ServerPlayerEntity player = context.getSource().func_197035_h();
        CompoundNBT pdata = getPersistedTag(player);
        CompoundNBT bookmark = getBookmark(pdata);
        // Either failure returns -1 with a message. If both names are equal, for example "home" to
        // "home", the first check passes and the second reports "home" as already existing, so
        // nothing changes.
        if (!bookmark.func_74764_b(oldName)) {
            player.func_146105_b(new TranslationTextComponent("message.not_found", oldName), false);
            return -1;
        }
        if (bookmark.func_74764_b(newName)) {
            player.func_146105_b(new TranslationTextComponent("message.already_exists", newName), false);
            return -1;
        }
        // The tag is read before its key is removed and is then stored under newName, so the same
        // coordinates move to the new name.
        CompoundNBT waypoint = bookmark.func_74775_l(oldName);
        bookmark.func_82580_o(oldName);
        bookmark.func_218657_a(newName, waypoint);
        player.func_146105_b(new TranslationTextComponent("message.renamed", oldName, newName), false);
        return 0;
    }
}
