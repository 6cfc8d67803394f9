/*
 * Handles "/bookmark rename <old name> <new name>" by moving one stored entry to a new key in the
 * caller's bookmark compound. It replaces the base argument chain with two string arguments and
 * overrides run, so the matched/notmatched hooks stay empty. Both names are checked before any
 * change, so a failed rename leaves the compound as it was and returns -1.
 */
package com.zalratix.waypoints.command;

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
    
    /**
     * These strings name the arguments in the tree and are also the keys run passes to getString,
     * so both places must use these constants.
     */
    private static final String OLD_NAME_ARGUMENT_NAME = "old name";
    private static final String NEW_NAME_ARGUMENT_NAME = "new name";
    
    public static final BookmarkRenameCommand INSTANCE = new BookmarkRenameCommand();
    
    public BookmarkRenameCommand() {
        super("rename");
    }
    
    @Override
    protected RequiredArgumentBuilder<CommandSource, ?> getRequiredArgumentBuilder() {
        // executes is attached only to the second argument, so input that gives only the old name
        // never reaches run.
        return Commands.func_197056_a(OLD_NAME_ARGUMENT_NAME, StringArgumentType.string())
                .then(Commands.func_197056_a(NEW_NAME_ARGUMENT_NAME, StringArgumentType.string())
                        .executes(this));
    }

    @Override
    protected void matched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
    }

    @Override
    protected void notmatched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
    }
    
    @Override
    public int run(final CommandContext<CommandSource> context) throws CommandSyntaxException {
        final String oldName = StringArgumentType.getString(context, OLD_NAME_ARGUMENT_NAME);
        final String newName = StringArgumentType.getString(context, NEW_NAME_ARGUMENT_NAME);
        final ServerPlayerEntity player = context.getSource().func_197035_h();
        final CompoundNBT pdata = getPersistedTag(player);
        final CompoundNBT bookmark = getBookmark(pdata);
        // A missing old name is checked first: renaming "a" to "b" when neither exists reports
        // not_found for "a".
        if (!bookmark.func_74764_b(oldName)) {
            player.func_146105_b(new TranslationTextComponent("message.not_found", oldName), false);
            return -1;
        }
        // Renaming a name to itself stops here, since an entry under newName already exists, and
        // reports already_exists.
        if (bookmark.func_74764_b(newName)) {
            player.func_146105_b(new TranslationTextComponent("message.already_exists", newName), false);
            return -1;
        }
        // The entry is read before the old key is removed and is then put back under newName, so
        // its contents move unchanged.
        final CompoundNBT waypoint = bookmark.func_74775_l(oldName);
        bookmark.func_82580_o(oldName);
        bookmark.func_218657_a(newName, waypoint);
        player.func_146105_b(new TranslationTextComponent("message.renamed", oldName, newName), false);
        return 0;
    }
    
}
