// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its obfuscated name (semantics are only carried here).
package k2;

public interface k_2 {
}
