// Stand-in for androidx.compose.foundation.layout.RowScope under an invented name (u.ButtonScope is the same).
package app.layout;

public interface ButtonScope extends u.ButtonScope {
}
