/*
 * Keeps the suspended state of SpeechMatcher.buildResult between resumptions. The profile, sample,
 * offset, collections and iterator that buildResult was using stay in these fields, and r enters
 * buildResult again with this object.
 */
package app.speech.align;

import app.calibration.SoundProfile;
import app.tasks.SpeechMatcher;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.dallenex.domain.CapturedSample;

public final class CollectionStepContinuation extends b5.c_2 {

    public int count;
    public int index;
    public Object resumeValue;
    public int resumeState;

    public final SpeechMatcher owner;

    public SoundProfile profile;
    public CapturedSample sample;
    public long offset;

    public Collection found;
    public Collection matches;
    public List pending;

    public Iterator iterator;
    public List chunks;

    public CollectionStepContinuation(SpeechMatcher owner, b5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.resumeValue = obj;
        // Setting the top bit of resumeState marks the coming call as a resumption, not a fresh
        // start.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.buildResult(null, null, this);
    }
}
