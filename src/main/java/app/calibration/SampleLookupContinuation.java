/*
 * Suspension frame for SampleStore.loadSample that keeps an ObjectRef in L$0, with the resume
 * result and label.
 */
package app.calibration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.runtime.ObjectRef;

public final class SampleLookupContinuation extends ContinuationImpl {
    public ObjectRef L$0;
    public Object result;
    public int label;
    public final SampleStore this$0;

    public SampleLookupContinuation(SampleStore sampleStore, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.this$0 = sampleStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and calls loadSample again with this frame and a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSample(null, this);
    }
}
