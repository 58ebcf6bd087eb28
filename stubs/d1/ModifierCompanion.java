// Stand-in for androidx.compose.ui.Modifier.Companion under an invented name (d1.o_2 carries it).
package d1;

public final class ModifierCompanion {
    public static final o_2 INSTANCE = o_2.a;

    private ModifierCompanion() {}
}
