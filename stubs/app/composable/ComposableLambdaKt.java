// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (z0.h_2) under an invented name.
package app.composable;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}

    public static z0.c_2 rememberComposableLambda(int key, Object block, r0.r_2 composer) {
        return z0.h_2.d(key, block, composer);
    }
}
