// Stand-in for androidx.compose.foundation.lazy's LazyListIntervalContent under its obfuscated name: holds its
// content builder (a Function1 of the LazyListScope).
package w;

public final class g_2 implements i_2 {
    public final j5.c_2 content;

    public g_2(j5.c_2 content) {
        this.content = content;
    }
}
