// Stand-in for kotlinx.coroutines.flow.Flow under an invented name.
package flow;

public interface Flow {
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
