// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy under its obfuscated name: c the inner text field's coordinates.
package b0;

public final class m2_2 {
    public a2.w_2 c;
}
