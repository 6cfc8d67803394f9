/*
 * Handles "/jump <name>" through the base run. A hit rebuilds a Waypoint from the stored entry and
 * calls its jump for the caller, and a miss reports not_found. Unlike the bookmark commands it has
 * no subcommand literal, and the name argument hangs directly under jump.
 */
package com.zalratix.waypoints.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.zalratix.waypoints.util.Waypoint;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;

public final class JumpCommand extends WaypointsCommand {
    
    public static final JumpCommand INSTANCE = new JumpCommand();
    
    public JumpCommand() {
        super("jump");
    }
    
    @Override
    protected LiteralArgumentBuilder<CommandSource> getBuilder() {
        // The argument goes straight under the jump literal, so the full input is "/jump <name>".
        return super.getBuilder().then(getRequiredArgumentBuilder());
    }

    @Override
    protected void matched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
        // run calls matched only after finding the name, so this read always finds an entry.
        final CompoundNBT waypointNBT = bookmark.func_74775_l(name);
        final Waypoint waypoint = new Waypoint(waypointNBT);
        waypoint.jump(player);
    }

    @Override
    protected void notmatched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark) {
        player.func_146105_b(new TranslationTextComponent("message.not_found", name), false);
    }
    
}
