// Stand-in for androidx.compose.ui.Alignment.Vertical under an invented name (CenterVertically; d1.c_2.n carries it).
package app.ui;

public final class VerticalAlignment {
    VerticalAlignment() {}
}
