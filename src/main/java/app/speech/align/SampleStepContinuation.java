/*
 * Stores the state of SpeechMatcher.buildSegments between suspensions. The counters, sample,
 * matcher, lists, profile and iterator it was using are kept in these fields.
 */
package app.speech.align;

import app.calibration.SoundProfile;
import app.calibration.StoredSample;
import app.sound.match.SampleMatcher;
import app.tasks.SpeechMatcher;

import java.util.Iterator;
import java.util.List;

import org.dallenex.domain.CapturedSample;

public final class SampleStepContinuation extends b5.c_2 {

    public Object resumeValue;
    public int resumeState;

    public int count;
    public int index;
    public int limit;
    public int start;

    public final SpeechMatcher owner;
    public CapturedSample sample;
    public SampleMatcher matcher;

    public List samples;
    public List results;

    public SoundProfile profile;
    public Iterator iterator;
    public StoredSample template;

    public SampleStepContinuation(SpeechMatcher owner, b5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.resumeValue = obj;
        // The top bit of resumeState marks a resumption, and buildSegments is then entered again
        // with this continuation as its only non-null argument.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.buildSegments(null, null, this);
    }
}
