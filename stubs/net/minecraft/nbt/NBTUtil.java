// Stand-in for Minecraft 1.14.4, which no registry here serves.
package net.minecraft.nbt;

import net.minecraft.util.math.BlockPos;

public class NBTUtil {
    /** readBlockPos from the int values X, Y and Z. */
    public static BlockPos func_186861_c(final CompoundNBT tag) {
        return new BlockPos(tag.func_74762_e("X"), tag.func_74762_e("Y"), tag.func_74762_e("Z"));
    }
}
