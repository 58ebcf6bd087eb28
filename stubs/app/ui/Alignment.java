// Stand-in for androidx.compose.ui.Alignment.Companion under an invented name (d1.c_2 carries it).
package app.ui;

public final class Alignment {
    private Alignment() {}

    public static final VerticalAlignment centerVertically = new VerticalAlignment();
}
