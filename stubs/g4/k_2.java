// Stand-in for androidx.compose.foundation.lazy.layout's prefetch handler (item content, subcompose state, scheduler) under its
// obfuscated name: d a flag CleanupRunnable 11 clears when its owner lets it go. The name also stands for the Flow of
// Room's createFlow (a.a_2.o): built from one, it hands collection on to it.
package g4;

public class k_2 implements kotlinx.coroutines.flow.Flow {
    public final x.q_2 a;
    public final a2.n1_2 b;
    public final x.l0_2 c;
    public boolean d;

    public k_2(x.q_2 itemContentFactory, a2.n1_2 subcomposeState, x.l0_2 scheduler) {
        this.a = itemContentFactory;
        this.b = subcomposeState;
        this.c = scheduler;
    }

    public kotlinx.coroutines.flow.Flow flow;

    public k_2(kotlinx.coroutines.flow.Flow flow) {
        this(null, null, null);
        this.flow = flow;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
