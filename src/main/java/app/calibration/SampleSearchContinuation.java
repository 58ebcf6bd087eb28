package app.calibration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * Suspended state for SampleStore.deleteStaleFiles; the iterator and int keep the loop position
 * across suspensions.
 */
public final class SampleSearchContinuation extends ContinuationImpl {
    public int I$0;
    public Iterator L$0;
    public Object result;
    public int label;
    public final SampleStore this$0;

    public SampleSearchContinuation(SampleStore sampleStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sampleStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resumption; deleteStaleFiles reuses only a frame of its own
        // generated class, so it starts a new one here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteStaleFiles$dallenex(this);
    }
}
