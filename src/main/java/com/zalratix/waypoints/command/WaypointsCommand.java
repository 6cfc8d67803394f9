/*
 * Base for all seven commands: it builds the Brigadier tree, finds the caller's data, and provides
 * a default run that looks up one string name. run gets the player, goes from the persistent data
 * to the PlayerPersisted compound and then to the bookmark compound, and passes the outcome to
 * matched or notmatched. Subclasses change the tree by overriding getBuilder or
 * getRequiredArgumentBuilder, and several replace run entirely.
 */
package com.zalratix.waypoints.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalratix.waypoints.util.Waypoint;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

/**
 * Shared base for all commands. Data lives in the player's Forge persistent data under
 * PlayerPersisted, in a compound keyed com.zalratix.waypoints.bookmarks. Each instance is
 * itself the Brigadier command that runs when its path executes.
 */
public abstract class WaypointsCommand implements Command<CommandSource> {
    
    /**
     * The same key declares the default argument and reads it in run, and send also reads it after
     * reusing the default builder.
     */
    protected static final String NAME_ARGUMENT_NAME = "name";
    
    protected final String commandName;
    
    protected WaypointsCommand(final String commandName) {
        this.commandName = commandName;
    }
    
    /**
     * Only reads and never creates, so subclasses that write to the compound override this to
     * create it first.
     */
    protected CompoundNBT getBookmark(final CompoundNBT pdata) {
        return pdata.func_74775_l(Waypoint.KEY);
    }
    
    protected LiteralArgumentBuilder<CommandSource> getBuilder() {
        return LiteralArgumentBuilder.literal(commandName);
    }
    
    /**
     * PlayerPersisted is created on first use so that later lookups for that player find it.
     */
    protected CompoundNBT getPersistedTag(final ServerPlayerEntity player) {
        final CompoundNBT edata = player.getPersistentData();
        if (!edata.func_74764_b("PlayerPersisted"))
            edata.func_218657_a("PlayerPersisted", new CompoundNBT());
        return edata.func_74775_l("PlayerPersisted");
    }

    protected RequiredArgumentBuilder<CommandSource, ?> getRequiredArgumentBuilder() {
        // string() accepts one word or a quoted phrase, so a name with a space must be quoted, as
        // in /jump "old mine".
        return Commands.func_197056_a(NAME_ARGUMENT_NAME, StringArgumentType.string())
                .executes(this);
    }

    /**
     * Called only when the name is present, with the bookmark compound run obtained, so edits here
     * act on that compound.
     */
    protected abstract void matched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark);

    protected abstract void notmatched(final ServerPlayerEntity player, final String name, final CompoundNBT bookmark);
    
    /**
     * getBuilder is called here, so subclass overrides decide the whole tree at registration time.
     */
    public void register(final CommandDispatcher<CommandSource> disp) {
        disp.register(getBuilder());
    }
    
    public int run(final CommandContext<CommandSource> context) throws CommandSyntaxException {
        final String name = StringArgumentType.getString(context, NAME_ARGUMENT_NAME);
        final ServerPlayerEntity player = context.getSource().func_197035_h();
        final CompoundNBT pdata = getPersistedTag(player);
        final CompoundNBT bookmark = getBookmark(pdata);
        if (bookmark.func_74764_b(name))
            matched(player, name, bookmark);
        else
            notmatched(player, name, bookmark);
        // Returns 0 whether or not the name matched, and the outcome reaches the player only
        // through the hooks' chat messages.
        return 0;
    }
    
}
