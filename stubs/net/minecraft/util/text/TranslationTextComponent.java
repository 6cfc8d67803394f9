// Stand-in for Minecraft 1.14.4, which no registry here serves: a chat message shown, as the game's
// client does, through the loaded lang entries, formatted with its arguments.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

public class TranslationTextComponent implements ITextComponent {
    /** The en_us lang entries of the loaded mods, filled by the server at load. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;
    private final Object[] args;

    public TranslationTextComponent(final String key, final Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        final Object[] shown = args.clone();
        for (int i = 0; i < shown.length; i++)
            if (shown[i] instanceof ITextComponent)
                shown[i] = ((ITextComponent) shown[i]).getString();
        return LANGUAGE.containsKey(key) ? String.format(LANGUAGE.get(key), shown) : key;
    }
}
