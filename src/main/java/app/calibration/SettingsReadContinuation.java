/*
 * Suspension frame for SpeechClock.awaitTime that holds only the resume result and label.
 */
package app.calibration;

import app.continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SpeechClock this$0;

    public SettingsReadContinuation(SpeechClock speechClock, Continuation continuation) {
        super(continuation);
        this.this$0 = speechClock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and calls awaitTime again with this frame and a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitTime(null, this);
    }
}
