// Stand-in for Minecraft 1.14.4, which no registry here serves: a string tag.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String data;

    public StringNBT(final String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return '"' + data.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + '"';
    }
}
