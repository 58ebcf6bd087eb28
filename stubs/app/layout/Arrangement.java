// Stand-in for androidx.compose.foundation.layout.Arrangement under an invented name (u.j_2 carries it).
package app.layout;

public final class Arrangement {
    private Arrangement() {}

    public static final u.j_2 start = u.j_2.a;
}
