/*
 * Resume state for CaptureEventLoop.runLoop. invokeSuspend records the result, sets the resume bit
 * in label and calls runLoop again, which continues from the saved ChannelIterator instead of
 * starting the channel over.
 */
package app.event;

import kotlinx.coroutines.channels.ChannelIterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ChannelIterator state;
    public final CaptureEventLoop this$0;

    public EventContinuation(CaptureEventLoop loop, ContinuationImpl completion) {
        super(completion);
        this.this$0 = loop;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLoop(this);
    }
}
