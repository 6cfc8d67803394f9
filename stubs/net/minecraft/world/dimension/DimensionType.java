// Stand-in for Minecraft 1.14.4, which no registry here serves: the three dimensions, one instance each.
package net.minecraft.world.dimension;

public class DimensionType {
    private static final DimensionType OVERWORLD = new DimensionType(0, "minecraft:overworld");
    private static final DimensionType THE_NETHER = new DimensionType(-1, "minecraft:the_nether");
    private static final DimensionType THE_END = new DimensionType(1, "minecraft:the_end");

    private final int id;
    private final String registryName;

    private DimensionType(final int id, final String registryName) {
        this.id = id;
        this.registryName = registryName;
    }

    /** getById: null for an unknown id. */
    public static DimensionType func_186069_a(final int id) {
        return id == 0 ? OVERWORLD : id == -1 ? THE_NETHER : id == 1 ? THE_END : null;
    }

    public int func_186068_a() {
        return id;
    }

    public String getRegistryName() {
        return registryName;
    }
}
