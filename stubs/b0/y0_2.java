// Stand-in for androidx.compose.foundation.text.KeyMapping under its obfuscated name.
package b0;

/**
 * Declares no map method, unlike Compose's KeyMapping, which turns a key event into a key command.
 */
public interface y0_2 {
}
