// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name: z0.h_2 makes the lambda.
package z0;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    /** rememberComposableLambda(key, tracked, block) */
    public static c_2 composableLambda(int key, Object block, r0.r_2 composer) {
        return h_2.d(key, block, composer);
    }
}
