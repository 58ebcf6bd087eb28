// Stand-in for androidx.compose.ui.graphics.Paint under its obfuscated name.
package k1;

public class g_2 {}
