// Stand-in for Minecraft 1.14.4, which no registry here serves: a world's dimension.
package net.minecraft.world.dimension;

public class Dimension {
    private final DimensionType type;

    public Dimension(final DimensionType type) {
        this.type = type;
    }

    public DimensionType func_186058_p() {
        return type;
    }
}
