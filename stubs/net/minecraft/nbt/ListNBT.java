// Stand-in for Minecraft 1.14.4, which no registry here serves: a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
}
