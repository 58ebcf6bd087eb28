// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its obfuscated name.
package z0;

public final class h_2 {
    private h_2() {}

    /** rememberComposableLambda(key, block): one lambda per call site, its block renewed on every pass. */
    public static c_2 d(int key, Object block, r0.r_2 composer) {
        Object held = composer.K();
        if (held instanceof c_2) {
            ((c_2) held).block = block;
            return (c_2) held;
        }
        c_2 lambda = new c_2(key, block, true);
        composer.f0(lambda);
        return lambda;
    }
}
