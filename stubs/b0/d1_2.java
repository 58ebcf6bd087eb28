// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its obfuscated name.
package b0;

/**
 * Holds no settings, unlike Compose's KeyboardOptions with its capitalization, keyboard type and
 * IME action.
 */
public final class d1_2 {
}
