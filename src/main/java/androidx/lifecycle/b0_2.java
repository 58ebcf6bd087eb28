/*
 * Wraps another flow held in e and re-emits each value it produces as a HistoryState built from
 * that value and the argument 4.
 */
package androidx.lifecycle;

/**
 * Small holders and lambdas merged into one class: kind selects the use, e the value it holds
 * (for the speech checks, the app's SpeechModels).
 */
public final class b0_2 implements kotlinx.coroutines.flow.Flow {
    public final int d;
    public final Object e;

    public b0_2(int kind, Object value) {
        this.d = kind;
        this.e = value;
    }

    /** As a flow (kind 18, the history's): each event list that the flow e emits, as a loaded HistoryState. */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Each upstream value is cast to List, so a value of any other type fails with
        // ClassCastException during collection.
        return ((kotlinx.coroutines.flow.Flow) e).collect((value, next) -> collector.emit(new app.ui.screens.HistoryState((java.util.List) value, 4), next), continuation);
    }
}
