/*
 * Resume state for SpeechMatcher.captureSample. invokeSuspend saves the result, sets the resume
 * bit in label and calls captureSample again with this object, returning its result, while holder
 * keeps a value across the suspension.
 */
package app.audio;

import app.tasks.SpeechMatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import internal.Holder;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Holder holder;
    public int label;
    public Object result;
    public final SpeechMatcher this$0;

    public SuspendCallContinuation(SpeechMatcher speechMatcher, ContinuationImpl completion) {
        super(completion);
        this.this$0 = speechMatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.captureSample(null, this);
    }
}
