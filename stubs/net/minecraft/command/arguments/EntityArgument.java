// Stand-in for Minecraft 1.14.4, which no registry here serves: an argument naming one player.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument implements ArgumentType<String> {
    /** player(): one player by name. */
    public static EntityArgument func_197096_c() {
        return new EntityArgument();
    }

    /** getPlayer: the joined player of that name, else an error. */
    public static ServerPlayerEntity func_197089_d(final CommandContext<CommandSource> context, final String name) throws CommandSyntaxException {
        final ServerPlayerEntity player = context.getSource().getServer().getPlayer(context.getArgument(name, String.class));
        if (player == null)
            throw new CommandSyntaxException("No player was found");
        return player;
    }

    @Override
    public String parse(final StringReader reader) throws CommandSyntaxException {
        return reader.readString();
    }
}
