// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name: as z0.h_2.d, one lambda per
// call site, its block renewed on every pass.
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda rememberLambda(int key, Object block, r0.r_2 composer) {
        Object held = composer.K();
        // The block is swapped without invalidating scopes that ran the old one, and key groups
        // nothing, unlike Compose's update.
        if (held instanceof ComposableLambda) {
            ((ComposableLambda) held).block = block;
            return (ComposableLambda) held;
        }
        ComposableLambda lambda = new ComposableLambda(key, block);
        composer.f0(lambda);
        return lambda;
    }
}
