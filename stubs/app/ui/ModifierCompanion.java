// Stand-in for androidx.compose.ui.Modifier.Companion (d1.o_2) under an invented name.
package app.ui;

public interface ModifierCompanion extends Modifier {
    ModifierCompanion INSTANCE = d1.o_2.a;
}
