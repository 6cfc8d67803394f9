/*
 * Handles "/bookmark remove <name>" through the base run. A hit deletes that entry from the
 * caller's bookmark compound and confirms it. A miss only reports not_found and changes nothing.
 */
package com.zalratix.waypoints.command;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;

public final class BookmarkRemoveCommand extends BookmarkCommand {
    
    public static final BookmarkRemoveCommand INSTANCE = new BookmarkRemoveCommand();
    
    public BookmarkRemoveCommand() {
        super("remove");
    }

    @Override
    protected void matched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
        // The entry is removed from the compound passed in by run, the one reached through the
        // player's data.
        bookmark.func_82580_o(name);
        player.func_146105_b(new TranslationTextComponent("message.deleted", name), false);
    }

    @Override
    protected void notmatched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
        player.func_146105_b(new TranslationTextComponent("message.not_found", name), false);
    }
    
}
