// Stand-in for androidx.compose.foundation.lazy.layout's prefetch handler (item content, subcompose state, scheduler) under its
// obfuscated name: d a flag CleanupRunnable 11 clears when its owner lets it go.
package g4;

public class k_2 {
    public final x.q_2 a;
    public final a2.n1_2 b;
    public final x.l0_2 c;
    public boolean d;

    public k_2(x.q_2 itemContentFactory, a2.n1_2 subcomposeState, x.l0_2 scheduler) {
        this.a = itemContentFactory;
        this.b = subcomposeState;
        this.c = scheduler;
    }
}
