// Stand-in for androidx.compose.runtime's SnapshotStateKt (collectAsState) and lifecycle-compose's
// collectAsStateWithLifecycle under their merged obfuscated name: a remembered snapshot state that a collector of the
// flow, launched in the composer's scope, keeps at the flow's latest value.
package q;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class e_2 {
    private e_2() {}

    /** flow.collectAsState() (a StateFlow starts at its value, another flow at null) */
    public static r0.w0_2 j(Object flow, r0.r_2 composer) {
        return collect(flow, flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null, composer);
    }

    /** flow.collectAsStateWithLifecycle(initial, lifecycle, minActiveState, context): collected while composed */
    public static r0.w0_2 i(Object flow, Object initial, Object lifecycle, Object minActiveState, Object context,
            r0.r_2 composer, int changed) {
        // Lifecycle, minimum state and context are ignored, so the flow is collected for as long
        // as the state stays composed, where the lifecycle version stops collecting below the
        // minimum state.
        return collect(flow, flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : initial, composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static r0.w0_2 collect(Object flow, Object initial, r0.r_2 composer) {
        boolean changed = composer.h(flow);
        Object held = composer.K();
        if (changed || held == r0.n_2.a) {
            held = new Collector((Flow) flow, initial, composer);
            composer.f0(held);
        }
        return ((Collector) held).state;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final class Collector implements r0.r_2.Disposer {
        final r0.w0_2 state;
        final kotlinx.coroutines.Job job;

        Collector(Flow flow, Object initial, r0.r_2 composer) {
            state = r0.b_2.q(initial);
            job = FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }), composer.scope);
        }

        @Override
        public void dispose() {
            job.cancel(null);
        }
    }
}
