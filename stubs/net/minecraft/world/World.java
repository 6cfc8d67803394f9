// Stand-in for Minecraft 1.14.4, which no registry here serves: the world of one dimension; blocks are not held.
package net.minecraft.world;

import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public class World {
    private final Dimension dimension;

    public World(final DimensionType type) {
        this.dimension = new Dimension(type);
    }

    public Dimension func_201675_m() {
        return dimension;
    }
}
