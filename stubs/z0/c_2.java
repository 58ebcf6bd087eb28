// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its obfuscated name: hands each call on to its block.
package z0;

public class c_2 implements j5.e_2, j5.f_2, j5.g_2, j5.h_2 {
    public final int key;
    public Object block;

    /**
     * tracked is ignored and calls go straight to block, while Compose's ComposableLambdaImpl
     * wraps each call in a restart group keyed by key.
     */
    public c_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object g(Object a, Object b) {
        return ((j5.e_2) block).g(a, b);
    }

    @Override
    public Object f(Object a, Object b, Object c) {
        if (block instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3) block).invoke(a, b, c);
        return ((j5.f_2) block).f(a, b, c);
    }

    @Override
    public Object o(Object a, Object b, Object c, Object d) {
        return ((j5.g_2) block).o(a, b, c, d);
    }

    @Override
    public Object l(Object a, Object b, Object c, Object d, Object e) {
        return ((j5.h_2) block).l(a, b, c, d, e);
    }
}
