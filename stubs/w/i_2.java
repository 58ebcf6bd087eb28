// Stand-in for androidx.compose.foundation.lazy's LazyListItemProvider content under its obfuscated name.
package w;

public interface i_2 {
}
