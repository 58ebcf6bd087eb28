// Stand-in for androidx.compose.ui.graphics.ImageBitmap under its obfuscated name.
package k1;

public interface f_2 extends androidx.compose.ui.graphics.ImageBitmap {}
