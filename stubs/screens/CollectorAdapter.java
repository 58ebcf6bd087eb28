// Stand-in for a kotlinx flow operator's collector under an invented name: passes values on to the downstream collector.
package screens;

import flow.FlowCollector;

public final class CollectorAdapter implements FlowCollector {
    public final FlowCollector downstream;
    public final int kind;

    public CollectorAdapter(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }
}
