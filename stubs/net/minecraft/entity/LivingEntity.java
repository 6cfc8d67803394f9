// Stand-in for Minecraft 1.14.4, which no registry here serves: a living entity with its place, view
// angles, world and Forge's persistent data.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class LivingEntity {
    public double field_70165_t, field_70163_u, field_70161_v;
    public World field_70170_p;
    public DimensionType field_71093_bK;
    public float rotationYaw, rotationPitch;
    private final String name;
    private final CompoundNBT persistentData = new CompoundNBT();

    public LivingEntity(final String name, final World world) {
        this.name = name;
        this.field_70170_p = world;
        this.field_71093_bK = world.func_201675_m().func_186058_p();
    }

    /** getPitchYaw: x is the pitch, y the yaw. */
    public Vec2f func_189653_aC() {
        return new Vec2f(rotationPitch, rotationYaw);
    }

    public ITextComponent func_145748_c_() {
        return new StringTextComponent(name);
    }

    public CompoundNBT getPersistentData() {
        return persistentData;
    }
}
