// Stand-in for Minecraft 1.14.4, which no registry here serves: a player joined to the console server,
// at 0 64 0 in the overworld; what it is told prints as "<player>: <text>".
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.dimension.DimensionType;

public class ServerPlayerEntity extends PlayerEntity {
    public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);
    private final MinecraftServer server;

    public ServerPlayerEntity(final MinecraftServer server, final String name) {
        super(name, server.getWorld(DimensionType.func_186069_a(0)));
        this.server = server;
        this.field_70163_u = 64;
    }

    @Override
    public void func_146105_b(final ITextComponent message, final boolean actionBar) {
        server.out.println(func_145748_c_().getString() + ": " + message.getString());
    }

    /** changeDimension: moves the player into that dimension's world. */
    public ServerPlayerEntity func_212321_a(final DimensionType type) {
        field_70170_p = server.getWorld(type);
        field_71093_bK = type;
        return this;
    }
}
