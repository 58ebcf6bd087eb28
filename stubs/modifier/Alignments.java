// Stand-in for androidx.compose.ui.Alignment.Companion under an invented name: defaultAlignment is TopStart (d1.c_2.d).
package modifier;

public final class Alignments {
    private Alignments() {}

    public static final d1.j_2 defaultAlignment = d1.c_2.d;
}
