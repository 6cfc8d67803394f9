// Stand-in for Minecraft 1.14.4, which no registry here serves: a kind of item, by its name.
package net.minecraft.item;

public class Item {
    private final String name;

    public Item(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
