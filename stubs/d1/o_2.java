// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under its obfuscated name.
package d1;

public final class o_2 implements r_2, app.ui.ModifierCompanion {
    public static final o_2 a = new o_2();

    private o_2() {}

    @Override
    public r_2 g(r_2 other) {
        return other == null ? this : other;
    }
}
