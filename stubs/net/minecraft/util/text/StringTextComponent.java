// Stand-in for Minecraft 1.14.4, which no registry here serves: a chat message of plain text.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(final String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }
}
