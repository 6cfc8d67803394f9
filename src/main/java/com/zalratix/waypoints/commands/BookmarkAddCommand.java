/*
 * Saves the sender's current position as a named waypoint for "bookmark add <name>", using the
 * command tree built by BookmarkCommand. The base run checks whether the name is free; if it is
 * taken, the player only gets a message.
 */
package com.zalratix.waypoints.commands;

import com.zalratix.waypoints.util.Waypoint;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;

public final class BookmarkAddCommand extends BookmarkCommand {
    public BookmarkAddCommand() {
        super("add");
    }

    @Override
    protected CompoundNBT getBookmark(CompoundNBT pdata) {
        if (!pdata.func_74764_b(Waypoint.KEY)) {
            pdata.func_218657_a(Waypoint.KEY, new CompoundNBT());
        }
        return super.getBookmark(pdata);
    }

    @Override
    protected void matched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
        player.func_146105_b(new TranslationTextComponent("message.already_exists", name), false);
    }

    @Override
    protected void notmatched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
        // The entry stores the three position fields under X, Y and Z, plus an int under
        // Waypoint.DIM_KEY taken from the player's world.
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74780_a("X", player.field_70165_t);
        nbt.func_74780_a("Y", player.field_70163_u);
        nbt.func_74780_a("Z", player.field_70161_v);
        nbt.func_74768_a(Waypoint.DIM_KEY, player.field_70170_p.func_201675_m().func_186058_p().func_186068_a());
        bookmark.func_218657_a(name, nbt);
        player.func_146105_b(new TranslationTextComponent("message.saved", name), false);
    }
}
