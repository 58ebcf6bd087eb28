// Stand-in for androidx.compose.ui.semantics.Role under an invented name (k2.h_2 carries it).
package app.semantics;

public final class Role extends k2.h_2 {
    public Role(int value) {
        super(value);
    }
}
