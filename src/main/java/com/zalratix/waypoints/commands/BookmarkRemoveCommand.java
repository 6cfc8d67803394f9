/*
 * Handles "bookmark remove <name>": the base run looks up the name, matched deletes that entry
 * from the stored compound and confirms, and notmatched reports the name as not found.
 */
package com.zalratix.waypoints.commands;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;

public final class BookmarkRemoveCommand extends BookmarkCommand {
    public BookmarkRemoveCommand() {
        super("remove");
    }

    @Override
    protected void matched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
        bookmark.func_82580_o(name);
        player.func_146105_b(new TranslationTextComponent("message.deleted", name), false);
    }

    @Override
    protected void notmatched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
        player.func_146105_b(new TranslationTextComponent("message.not_found", name), false);
    }
}
