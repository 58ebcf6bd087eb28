// Stand-in for an androidx.compose.foundation.contextmenu event under its obfuscated name (handed on as is).
package i0;

public class b_2 {
}
