// Stand-in for androidx.compose.foundation.text.KeyboardActions under its obfuscated name.
package b0;

/**
 * Holds no callbacks, unlike Compose's KeyboardActions with its onDone, onGo, onSearch and other
 * actions.
 */
public final class c1_2 {
}
