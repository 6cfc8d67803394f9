// Stand-in for Minecraft 1.14.4, which no registry here serves: a block's whole-number position.
package net.minecraft.util.math;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(final int x, final int y, final int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }
}
