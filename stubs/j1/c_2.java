// Stand-in for androidx.compose.ui.geometry.Rect under its obfuscated name.
package j1;

public final class c_2 {}
