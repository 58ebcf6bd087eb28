// Stand-in for androidx.compose.foundation.gestures.ScrollScope under its obfuscated name.
package r;

public class n1_2 {
}
