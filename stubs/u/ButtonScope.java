// Stand-in for androidx.compose.foundation.layout.RowScope under an invented name (u.r0_2 is one).
package u;

public interface ButtonScope {
}
