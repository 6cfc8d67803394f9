// Stand-in for Minecraft 1.14.4, which no registry here serves: the 36 main slots of a player; null is an empty slot.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final ItemStack[] mainInventory = new ItemStack[36];

    /** findSlotMatchingUnusedItem: the first slot with that item and no tag, else -1. */
    public int func_184429_b(final ItemStack stack) {
        for (int i = 0; i < mainInventory.length; i++)
            if (mainInventory[i] != null && mainInventory[i].item == stack.item && mainInventory[i].tag == null)
                return i;
        return -1;
    }

    /** decrStackSize: takes count from that slot. */
    public void func_70298_a(final int slot, final int count) {
        mainInventory[slot].count -= count;
        if (mainInventory[slot].count <= 0)
            mainInventory[slot] = null;
    }

    /** Puts the stack into the first empty slot; false when none is free. */
    public boolean add(final ItemStack stack) {
        for (int i = 0; i < mainInventory.length; i++) {
            if (mainInventory[i] == null) {
                mainInventory[i] = stack;
                return true;
            }
        }
        return false;
    }
}
