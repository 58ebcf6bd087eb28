// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its obfuscated name (also its invented names).
package w;

public final class c_2 implements LazyItemScope, app.lazy.LazyItemScope {
    public static final c_2 a = new c_2();

    private c_2() {}
}
