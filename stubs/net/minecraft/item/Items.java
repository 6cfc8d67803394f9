// Stand-in for Minecraft 1.14.4, which no registry here serves: the items the code names.
package net.minecraft.item;

public class Items {
    public static final Item field_151099_bA = new Item("writable_book");
    public static final Item field_151164_bB = new Item("written_book");
}
