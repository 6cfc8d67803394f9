// Stand-in for Minecraft 1.14.4, which no registry here serves: a chat message.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
