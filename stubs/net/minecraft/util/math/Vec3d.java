// Stand-in for Minecraft 1.14.4, which no registry here serves: a position.
package net.minecraft.util.math;

public class Vec3d {
    private final double x, y, z;

    public Vec3d(final double x, final double y, final double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double func_82615_a() {
        return x;
    }

    public double func_82617_b() {
        return y;
    }

    public double func_82616_c() {
        return z;
    }
}
