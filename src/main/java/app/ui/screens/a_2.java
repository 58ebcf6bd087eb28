package app.ui.screens;

/** ButtonStyle under its obfuscated name: the styles that callers name. */
public final class a_2 {
    public static final ButtonStyle SECONDARY = ButtonStyle.SECONDARY;
    public static final ButtonStyle TEXT = ButtonStyle.TEXT;

    private a_2() {}
}
