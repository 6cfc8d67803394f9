// Stand-in for Forge 28, which no registry here serves: posted when a server starts, with its command dispatcher.
package net.minecraftforge.fml.event.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.neoforged.bus.api.Event;

public class FMLServerStartingEvent extends Event {
    private final CommandDispatcher<CommandSource> dispatcher;

    public FMLServerStartingEvent(final CommandDispatcher<CommandSource> dispatcher) {
        this.dispatcher = dispatcher;
    }

    public CommandDispatcher<CommandSource> getCommandDispatcher() {
        return dispatcher;
    }
}
