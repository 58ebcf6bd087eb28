/*
 * Stores the suspended state of SpeechMatcher.processReferences. r saves the resumed value, marks
 * resumeState as resumed, and calls processReferences again with this object.
 */
package app.speech.align;

import app.tasks.SpeechMatcher;

public final class StepContinuation extends b5.c_2 {

    public Object result;
    public int resumeState;
    public final SpeechMatcher owner;
    public PreparedCalibration templatePreparedCalibration;

    public StepContinuation(SpeechMatcher owner, b5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.processReferences(null, null, null, this);
    }
}
