/*
 * Handles "jump <name>", with the name argument directly under the root literal. The base run
 * finds the stored entry, matched rebuilds it as a Waypoint and calls jump with the player, and an
 * unknown name only gets a not-found message.
 */
package com.zalratix.waypoints.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.zalratix.waypoints.util.Waypoint;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;

public final class JumpCommand extends LiteralCommand {
    public JumpCommand() {
        super("jump");
    }

    @Override
    protected LiteralArgumentBuilder<CommandSource> getBuilder() {
        return super.getBuilder().then(getRequiredArgumentBuilder());
    }

    @Override
    protected void matched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
        CompoundNBT waypointNBT = bookmark.func_74775_l(name);
        Waypoint waypoint = new Waypoint(waypointNBT);
        waypoint.jump(player);
    }

    @Override
    protected void notmatched(ServerPlayerEntity player, String name, CompoundNBT bookmark) {
        player.func_146105_b(new TranslationTextComponent("message.not_found", name), false);
    }
}
