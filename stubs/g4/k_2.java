// Stand-in for androidx.compose.foundation.lazy.layout's prefetch handler under its obfuscated name: d whether it is attached.
package g4;

public class k_2 {
    public boolean d;
}
