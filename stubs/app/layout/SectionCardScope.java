// Stand-in for androidx.compose.foundation.layout.ColumnScope (u.s_2) under an invented name.
package app.layout;

public interface SectionCardScope {
}
