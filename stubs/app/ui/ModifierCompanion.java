// Stand-in for androidx.compose.ui.Modifier.Companion (d1.o_2) under an invented name.
package app.ui;

public interface ModifierCompanion extends d1.r_2 {
    ModifierCompanion INSTANCE = d1.o_2.a;
}
