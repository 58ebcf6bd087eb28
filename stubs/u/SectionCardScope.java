// Stand-in for androidx.compose.foundation.layout.ColumnScope under an invented name (u.s_2 is one).
package u;

public interface SectionCardScope extends app.layout.SectionCardScope {
}
