/*
 * Forge creates this @Mod class, and its constructor stores the instance in INSTANCE and
 * subscribes serverStarting to the Forge event bus. Each time a server starts, each of the seven
 * command singletons adds its tree to that server's Brigadier dispatcher. Six of them use a root
 * literal named bookmark, which Brigadier merges into one node with several branches, and jump
 * gets a root of its own.
 */
package com.zalratix.waypoints;

import com.mojang.brigadier.CommandDispatcher;
import com.zalratix.waypoints.command.BookmarkAddCommand;
import com.zalratix.waypoints.command.BookmarkListCommand;
import com.zalratix.waypoints.command.BookmarkRemoveCommand;
import com.zalratix.waypoints.command.BookmarkRenameCommand;
import com.zalratix.waypoints.command.BookmarkSendCommand;
import com.zalratix.waypoints.command.BookmarkWriteCommand;
import com.zalratix.waypoints.command.JumpCommand;

import net.minecraft.command.CommandSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

@Mod(WaypointsMod.MODID)
public final class WaypointsMod {
    
    public static final String MODID = "waypoints";
    public static WaypointsMod INSTANCE;
    
    public WaypointsMod() {
        INSTANCE = this;
        // The method reference binds serverStarting to FMLServerStartingEvent through its
        // parameter type, so the constructor is the only place this subscription happens.
        MinecraftForge.EVENT_BUS.addListener(this::serverStarting);
    }
    
    private void serverStarting(final FMLServerStartingEvent event) {
        // The same dispatcher goes to every register call, so all seven trees end up in one
        // command set.
        final CommandDispatcher<CommandSource> disp = event.getCommandDispatcher();
        BookmarkAddCommand.INSTANCE.register(disp);
        BookmarkListCommand.INSTANCE.register(disp);
        BookmarkRemoveCommand.INSTANCE.register(disp);
        BookmarkRenameCommand.INSTANCE.register(disp);
        BookmarkSendCommand.INSTANCE.register(disp);
        BookmarkWriteCommand.INSTANCE.register(disp);
        JumpCommand.INSTANCE.register(disp);
    }
    
}
