// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState under its obfuscated name: c its prefetch handler.
package x;

public class a0_2 {
    public g4.k_2 c;
}
