// Stand-in for Minecraft 1.14.4, which no registry here serves: a pair of floats, here pitch (x) and yaw (y).
package net.minecraft.util.math;

public class Vec2f {
    public final float field_189982_i, field_189983_j;

    public Vec2f(final float x, final float y) {
        this.field_189982_i = x;
        this.field_189983_j = y;
    }
}
