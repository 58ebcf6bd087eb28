/*
 * Coroutine bodies that test or unwrap one received value, with caseIndex picking the test. create
 * makes a fresh job that holds the value in subject and keeps the same caseIndex, and invoke runs
 * that copy's invokeSuspend. invokeSuspend returns either a wrapped value or a Boolean status
 * check. Cases 0, 2 and 4 unwrap a StartedFlow and cases 1 and 3 a FlowHolder. Case 5, case 6 and
 * the rest return booleans about lifecycle, recording and service status.
 */
package app.calibration;

import app.continuation.Completion;
import app.core.Done;
import app.coroutines.Continuation2;
import app.functions.SampleMatcher;
import app.lifecycle.LifecycleState;
import app.recording.RecordingStarted;
import app.recording.RecordingState;
import app.results.Results;
import app.state.ServiceStatus;

public final class StateWaitJob extends Continuation2 implements SampleMatcher {
    public Object subject;
    public final int caseIndex;

    /**
     * caseIndex is set once the superclass constructor has run; only the branches read it.
     */
    public StateWaitJob(final int i, Completion continuation, int rowIndex) {
        // The first argument goes to the superclass; create always passes 2 here, whatever this
        // job was built with.
        super(i,continuation);
        this.caseIndex=rowIndex;
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        // Every branch does the same thing: create a copy bound to the argument and completion,
        // then run its invokeSuspend once with Done.
        switch(caseIndex) {
            case 0: return ((StateWaitJob) this.create(coroutineScope, (Completion) continuation)).invokeSuspend(Done.INSTANCE);
            case 1: return ((StateWaitJob) this.create(coroutineScope, (Completion) continuation)).invokeSuspend(Done.INSTANCE);
            case 2: return ((StateWaitJob) this.create(coroutineScope, (Completion) continuation)).invokeSuspend(Done.INSTANCE);
            case 3: return((StateWaitJob) this.create(coroutineScope, (Completion) continuation)).invokeSuspend(Done.INSTANCE);
            case 4: return ((StateWaitJob) this.create(coroutineScope, (Completion) continuation)).invokeSuspend(Done.INSTANCE);
            case 5: return ((StateWaitJob) this.create(coroutineScope, (Completion)continuation)).invokeSuspend(Done.INSTANCE);
            case 6:
                return ((StateWaitJob) this.create(coroutineScope, (Completion) continuation)).invokeSuspend(Done.INSTANCE);
            default: return ((StateWaitJob) this.create(coroutineScope,(Completion)continuation)).invokeSuspend(Done.INSTANCE);
        }
    }

    @Override
    public final Completion create(final Object subject, final Completion completion) {
        switch(caseIndex) {
            case 0:
                StateWaitJob current = this;
                // The copy keeps caseIndex, so the same test runs against the new subject, and
                // subject carries the argument rather than this job's subject.
                final StateWaitJob compilable = new StateWaitJob(2, completion, current.caseIndex);
                compilable.subject = subject;
                return compilable;

            case 1: final StateWaitJob compilable1 = new StateWaitJob(2, completion,caseIndex);
                compilable1.subject = subject;
                return compilable1;
            case 2: final StateWaitJob compilable2 = new StateWaitJob(2,completion,caseIndex);
                compilable2.subject = subject;
                return compilable2;
            case 3: final StateWaitJob next3 = new StateWaitJob(2,completion,caseIndex);
                next3.subject = subject;
                return next3;
            case 4: final StateWaitJob next4 = new StateWaitJob(2,completion,caseIndex);
                next4.subject = subject;
                return next4;
        case 5:
                final StateWaitJob compilable3 = new StateWaitJob(2,completion,caseIndex);
                compilable3.subject = subject;
                return compilable3;

            case 6:
                final StateWaitJob recorded = new StateWaitJob(2, (Completion) completion, caseIndex);
                recorded.subject = subject;
                return recorded;
            default: final StateWaitJob next = new StateWaitJob(2,completion,caseIndex);
                next.subject=subject;

                return next;
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        int caseIndex=this.caseIndex;
        boolean statusIsNotStart;
        switch(caseIndex) {
            case 0: {
                // In every branch the incoming result goes through Results.throwOnFailure before
                // the subject is read.
                Results.throwOnFailure(result);
                // Returns the StartedFlow's value field; a subject of another type fails the cast.
                return ((StartedFlow) this.subject).value;
            }
            case 1: {
                Results.throwOnFailure(result);
                return ((FlowHolder) this.subject).value;
            }
            case 2: {
                Results.throwOnFailure(result);
                return ((StartedFlow) this.subject).value;
            }
            case 3: {
                Results.throwOnFailure(result);
                return ((FlowHolder) this.subject).value;
            }
            case 4: {
                Results.throwOnFailure(result);
                return ((StartedFlow) this.subject).value;
            }
            case 5: {
                Results.throwOnFailure(result);
                // True only when the lifecycle state is ShutDown, returned as a boxed Boolean.
                statusIsNotStart = (LifecycleState) this.subject == LifecycleState.ShutDown;
                return statusIsNotStart;
            }
            case 6: {
                Results.throwOnFailure(result);
                // A RecordingStarted subject gives false, and every other RecordingState gives
                // true.
                statusIsNotStart = !((RecordingState) this.subject instanceof RecordingStarted);
                return statusIsNotStart;
            }
            // Reached for caseIndex 7 and above or for negative values; true unless the service
            // status is START.
            default: {
                Results.throwOnFailure(result);
                statusIsNotStart = (ServiceStatus) this.subject != ServiceStatus.START;
                return statusIsNotStart;
            }
        }
    }
}
