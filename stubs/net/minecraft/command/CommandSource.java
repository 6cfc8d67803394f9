// Stand-in for Minecraft 1.14.4, which no registry here serves: who runs a command, on which server.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class CommandSource {
    private final MinecraftServer server;
    private final ServerPlayerEntity player;

    public CommandSource(final MinecraftServer server, final ServerPlayerEntity player) {
        this.server = server;
        this.player = player;
    }

    public MinecraftServer getServer() {
        return server;
    }

    /** asPlayer: the source's player, else an error. */
    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (player == null)
            throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }
}
