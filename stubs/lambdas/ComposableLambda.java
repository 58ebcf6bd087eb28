// Stand-in for androidx.compose.runtime.internal.ComposableLambda under an invented name: one with z0.c_2.
package lambdas;

public final class ComposableLambda extends z0.c_2 {
    ComposableLambda(int key, Object block) {
        super(key, block, true);
    }
}
