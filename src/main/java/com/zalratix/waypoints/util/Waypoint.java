/*
 * Holds one saved location read from a bookmark compound: its position, an optional pitch and yaw,
 * and its dimension. It can teleport a server player there or render the location as text. KEY
 * names the bookmark compound in player data and DIM_KEY names the dimension entry, and the death
 * handler writes its graves with both. All fields are final.
 */
package com.zalratix.waypoints.util;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.dimension.DimensionType;

public final class Waypoint {
    public static final String KEY = "com.zalratix.waypoints.bookmarks";
    public static final String DIM_KEY = "Dim";
    public final DimensionType dimension;
    /**
     * Each is null when the compound lacks that entry; jump then keeps the player's current value
     * for it.
     */
    public final Float pitch, yaw;
    public final Vec3d pos;

    public Waypoint(final CompoundNBT nbt) {
        // The dimension is rebuilt from the stored integer id.
        this.dimension = DimensionType.func_186069_a(nbt.func_74762_e(DIM_KEY));
        var x = nbt.func_74769_h("X");
        var y = nbt.func_74769_h("Y");
        var z = nbt.func_74769_h("Z");
        this.pitch = nbt.func_74764_b("Pitch") ? nbt.func_74760_g("Pitch") : null;
        this.pos = new Vec3d(x, y, z);
        this.yaw = nbt.func_74764_b("Yaw") ? nbt.func_74760_g("Yaw") : null;
    }

    public void jump(final ServerPlayerEntity player) {
        // The player changes dimension only when it differs from the current one, so the position
        // set below applies in the waypoint's world.
        if (player.field_70170_p.func_201675_m().func_186058_p() != this.dimension)
            player.func_212321_a(this.dimension);
        // Starting from the current rotation, only the stored components are replaced, with the
        // first component as pitch and the second as yaw.
        Vec2f rot = player.func_189653_aC();
        if (this.pitch != null)
            rot = new Vec2f(this.pitch, rot.field_189983_j);
        if (this.yaw != null)
            rot = new Vec2f(rot.field_189982_i, this.yaw);
        // The call takes yaw before pitch, so the components are passed in the reverse of their
        // Vec2f order.
        player.field_71135_a.func_147364_a(this.pos.func_82615_a(), this.pos.func_82617_b(), this.pos.func_82616_c(),
                rot.field_189983_j, rot.field_189982_i);
    }

    /**
     * The output is a bold name, then the coordinates, then the italic dimension registry name,
     * each on its own line. The (int) cast truncates toward zero, so -3.7 shows as -3.
     */
    public String getDecoratedString(final String name) {
        return String.format("§l%s§r\n%d,%d,%d\n§o%s§r",
                name,
                (int)this.pos.func_82615_a(), (int)this.pos.func_82617_b(), (int)this.pos.func_82616_c(),
                this.dimension.getRegistryName());
    }

    /**
     * This is a single unstyled line with the same fields, for example "grave0 10,64,-3" followed
     * by the dimension name.
     */
    public String getString(final String name) {
        return String.format("%s %d,%d,%d %s",
                name,
                (int)this.pos.func_82615_a(), (int)this.pos.func_82617_b(), (int)this.pos.func_82616_c(),
                this.dimension.getRegistryName());
    }

    /**
     * The text from getString is wrapped without added styling.
     */
    public ITextComponent toComponent(final String name) {
        return new StringTextComponent(this.getString(name));
    }
}
