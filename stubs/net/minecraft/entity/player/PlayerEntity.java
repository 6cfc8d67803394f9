// Stand-in for Minecraft 1.14.4, which no registry here serves: a player with an inventory.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    /** The stacks the player dropped on the ground. */
    public final List<ItemStack> dropped = new ArrayList<>();

    protected PlayerEntity(final String name, final World world) {
        super(name, world);
    }

    /** sendStatusMessage: a message to this player. */
    public abstract void func_146105_b(ITextComponent message, boolean actionBar);

    /** addItemStackToInventory: false when no slot is free. */
    public boolean func_191521_c(final ItemStack stack) {
        return field_71071_by.add(stack);
    }

    /** dropItem: the stack lands on the ground. */
    public void func_71019_a(final ItemStack stack, final boolean traceItem) {
        dropped.add(stack);
    }
}
