/*
 * Saves the caller's current position, pitch, yaw and dimension id under a chosen name, as
 * "/bookmark add <name>". The base run looks up the name. An existing name only gets an
 * already_exists message, and a new name gets a fresh entry.
 */
package com.zalratix.waypoints.command;

import com.zalratix.waypoints.util.Waypoint;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.text.TranslationTextComponent;

public final class BookmarkAddCommand extends BookmarkCommand {
    
    public static final BookmarkAddCommand INSTANCE = new BookmarkAddCommand();
    
    public BookmarkAddCommand() {
        super("add");
    }
    
    @Override
    protected CompoundNBT getBookmark(final CompoundNBT pdata) {
        // The base getBookmark only reads Waypoint.KEY, so this override creates that compound
        // first when the player has never saved anything.
        if (!pdata.func_74764_b(Waypoint.KEY))
            pdata.func_218657_a(Waypoint.KEY, new CompoundNBT());
        return super.getBookmark(pdata);
    }

    @Override
    protected void matched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
        player.func_146105_b(new TranslationTextComponent("message.already_exists", name), false);
    }

    @Override
    protected void notmatched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
        final CompoundNBT nbt = new CompoundNBT();
        // The entry uses the keys X, Y, Z, Pitch, Yaw and Waypoint.DIM_KEY, and list, write and
        // jump later rebuild a Waypoint from this same compound.
        nbt.func_74780_a("X", player.field_70165_t);
        nbt.func_74780_a("Y", player.field_70163_u);
        nbt.func_74780_a("Z", player.field_70161_v);
        final Vec2f rot = player.func_189653_aC();
        nbt.func_74776_a("Pitch", rot.field_189982_i);
        nbt.func_74776_a("Yaw", rot.field_189983_j);
        nbt.func_74768_a(Waypoint.DIM_KEY, player.field_70170_p.func_201675_m().func_186058_p().func_186068_a());
        // The entry is put in only after all its keys are filled, under the name typed by the
        // player.
        bookmark.func_218657_a(name, nbt);
        player.func_146105_b(new TranslationTextComponent("message.saved", name), false);
    }
    
}
