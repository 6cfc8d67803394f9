// Stand-in for Minecraft 1.14.4, which no registry here serves: a player's connection.
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;

public class ServerPlayNetHandler {
    private final ServerPlayerEntity player;

    public ServerPlayNetHandler(final ServerPlayerEntity player) {
        this.player = player;
    }

    /** setPlayerLocation: position and view angles. */
    public void func_147364_a(final double x, final double y, final double z, final float yaw, final float pitch) {
        player.field_70165_t = x;
        player.field_70163_u = y;
        player.field_70161_v = z;
        player.rotationYaw = yaw;
        player.rotationPitch = pitch;
    }
}
