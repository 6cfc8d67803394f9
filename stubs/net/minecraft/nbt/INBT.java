// Stand-in for Minecraft 1.14.4, which no registry here serves: any value a compound can hold as a tag.
package net.minecraft.nbt;

public interface INBT {
}
