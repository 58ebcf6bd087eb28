// Stand-in for androidx.compose.ui.graphics.Path under its obfuscated name.
package k1;

public interface i_2 extends androidx.compose.ui.graphics.Path {}
