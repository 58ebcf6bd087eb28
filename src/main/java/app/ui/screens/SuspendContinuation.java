/*
 * Holds the state of a suspended RecordViewModel.applySample call: the fields keep values across
 * suspension. r stores the resumed value in result, sets the top bit of resumeLabel, and calls
 * applySample again with null, zero and false arguments and this object.
 */
package app.ui.screens;

import app.music.SampleRole;
import org.dallenex.domain.CapturedSample;
import org.dallenex.domain.SoundSlot;

public final class SuspendContinuation extends b5.c_2 {
    public CapturedSample sample;
    public SoundSlot slot;
    public SampleRole state;
    public long timestamp;
    public boolean isCancelled;
    public Object result;
    public int resumeLabel;
    public final RecordViewModel owner;

    public SuspendContinuation(RecordViewModel recordViewModel, b5.c_2 continuation) {
        super(continuation);
        this.owner = recordViewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only bit 31, so the lower bits of resumeLabel are kept.
        this.resumeLabel |= Integer.MIN_VALUE;
        return RecordViewModel.applySample(this.owner, null, null, null, 0L, false, this);
    }
}
