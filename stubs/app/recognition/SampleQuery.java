// Stand-in for kotlinx.coroutines.flow.Flow (the flow a TaggedDelegate of kind 18 maps) under an invented name.
package app.recognition;

public interface SampleQuery {
    Object collect(flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
