/*
 * Holds an immutable snapshot of one enrollment session: the slot, the role being recorded,
 * recording and finishing flags, elapsed time, live level, draft sample, the playing id, a busy
 * flag, two progress messages and a speech suggestion. The constructor also mirrors a subset into
 * AlertOptions fields, so code typed against the parent sees matching values. Updates go through
 * copy, which takes a bitmask of fields to keep from the old state. equals, hashCode and toString
 * each cover the twelve fields declared here.
 */
package app.ui.screens;

import app.monitor.CalibrationMessage;
import app.monitor.CalibrationProgress;
import app.music.AudioLevel;
import app.music.SampleQuality;
import app.music.SampleRole;
import app.util.HashCombiner;
import org.dallenex.domain.SoundSlot;
import org.dallenex.domain.SpeechTarget;

public final class EnrollmentState extends AlertOptions {
    public final SoundSlot slot;
    public final SampleRole kind;
    public final boolean recording;
    public final boolean finishing;
    public final long elapsedMs;
    public final AudioLevel level;
    public final SampleQuality draft;
    public final String playing;
    public final boolean busy;
    /** busy under the name MainActions 10 reads. */
    public boolean getFlag() {
        return busy;
    }
    /**
     * When non-null, EnrollmentContent adds message as its own section, and it is also mirrored
     * into the parent's error field.
     */
    public final CalibrationProgress message;
    public final CalibrationProgress draftProblem;
    public final SpeechTarget speechSuggestion;

    public EnrollmentState(SoundSlot soundSlot, SampleRole sampleRole, boolean z, boolean z2, long j, AudioLevel audioLevel, SampleQuality sampleQuality, String str, boolean z3, CalibrationProgress calibrationProgress, CalibrationProgress calibrationProgress2, SpeechTarget speechTarget) {
        this.slot = soundSlot;
        this.kind = sampleRole;
        this.recording = z;
        this.finishing = z2;
        this.elapsedMs = j;
        this.level = audioLevel;
        this.draft = sampleQuality;
        this.playing = str;
        this.busy = z3;
        this.message = calibrationProgress;
        this.draftProblem = calibrationProgress2;
        this.speechSuggestion = speechTarget;
        // Parent mirrors: enabled takes the busy value just as busy does. loading is true while
        // either flag is set, so recording=false with finishing=true gives loading=true.
        super.slot = soundSlot;
        super.busy = z3;
        super.enabled = z3;
        super.pending = sampleQuality;
        super.loading = z || z2;
        super.error = calibrationProgress;
    }

    /**
     * Starting state. Bit 1 of i drops the slot to null; otherwise soundSlot is kept. The role is
     * TARGET and every other field is false, zero or null, so EnrollmentState(s, 0) keeps s and
     * EnrollmentState(s, 1) does not.
     */
    public EnrollmentState(SoundSlot soundSlot, int i) {
        this((i & 1) != 0 ? null : soundSlot, SampleRole.TARGET, false, false, 0L, null, null, null, false, null, null, null);
    }

    /**
     * A set bit keeps the old field and a clear bit takes the argument: 1 slot, 2 kind, 4
     * recording, 8 finishing, 16 elapsedMs, 32 level, 64 draft, 128 playing, 256 busy, 512
     * message, 1024 draftProblem, 2048 speechSuggestion. For example, i = 4091 (all twelve bits
     * but 4) with z=true returns the same state with recording on.
     */
    public static EnrollmentState copy(EnrollmentState state, SampleRole sampleRole, boolean z, boolean z2, long j, AudioLevel audioLevel, SampleQuality sampleQuality, String str, boolean z3, CalibrationMessage calibrationProgress, CalibrationMessage calibrationProgress2, SpeechTarget speechTarget, int i) {
        CalibrationProgress calibrationProgress3 = calibrationProgress;
        CalibrationProgress calibrationProgress4 = calibrationProgress2;
        // The slot has no argument, so a clear bit 1 gives a null slot rather than a new value.
        SoundSlot soundSlot = (i & 1) != 0 ? state.slot : null;
        if ((i & 2) != 0) {
            sampleRole = state.kind;
        }
        boolean z4 = (i & 4) != 0 ? state.recording : z;
        boolean z5 = (i & 8) != 0 ? state.finishing : z2;
        long j2 = (i & 16) != 0 ? state.elapsedMs : j;
        AudioLevel audioLevel2 = (i & 32) != 0 ? state.level : audioLevel;
        SampleQuality sampleQuality2 = (i & 64) != 0 ? state.draft : sampleQuality;
        String str2 = (i & 128) != 0 ? state.playing : str;
        boolean z6 = (i & 256) != 0 ? state.busy : z3;
        CalibrationProgress calibrationProgress5 = (i & 512) != 0 ? state.message : calibrationProgress3;
        CalibrationProgress calibrationProgress6 = (i & 1024) != 0 ? state.draftProblem : calibrationProgress4;
        SpeechTarget speechTarget2 = (i & 2048) != 0 ? state.speechSuggestion : speechTarget;
        state.getClass();
        k5.l_2.f("kind", sampleRole);
        return new EnrollmentState(soundSlot, sampleRole, z4, z5, j2, audioLevel2, sampleQuality2, str2, z6, calibrationProgress5, calibrationProgress6, speechTarget2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnrollmentState)) {
            return false;
        }
        EnrollmentState state = (EnrollmentState) obj;
        // slot and kind are compared by identity, the numbers and flags by value, and the nullable
        // references through k5.l_2.b.
        return this.slot == state.slot && this.kind == state.kind && this.recording == state.recording && this.finishing == state.finishing && this.elapsedMs == state.elapsedMs && k5.l_2.b(this.level, state.level) && k5.l_2.b(this.draft, state.draft) && k5.l_2.b(this.playing, state.playing) && this.busy == state.busy && k5.l_2.b(this.message, state.message) && k5.l_2.b(this.draftProblem, state.draftProblem) && k5.l_2.b(this.speechSuggestion, state.speechSuggestion);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        SoundSlot soundSlot = this.slot;
        // Fields are folded in the same order as equals with factor 31. The start is the slot hash
        // (0 when null) times 31 plus kind's hash, times 31, and HashCombiner then adds the two
        // flags and elapsedMs. Each later null reference adds 0 before the next multiply.
        int c = HashCombiner.hashLong(this.elapsedMs, HashCombiner.hashBoolean(HashCombiner.hashBoolean((this.kind.hashCode() + ((soundSlot == null ? 0 : soundSlot.hashCode()) * 31)) * 31, 31, this.recording), 31, this.finishing), 31);
        AudioLevel audioLevel = this.level;
        int hashCode = (c + (audioLevel == null ? 0 : audioLevel.hashCode())) * 31;
        SampleQuality sampleQuality = this.draft;
        int hashCode2 = (hashCode + (sampleQuality == null ? 0 : sampleQuality.hashCode())) * 31;
        String str = this.playing;
        int c2 = HashCombiner.hashBoolean((hashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.busy);
        CalibrationProgress calibrationProgress = this.message;
        int hashCode3 = (c2 + (calibrationProgress == null ? 0 : calibrationProgress.hashCode())) * 31;
        CalibrationProgress calibrationProgress2 = this.draftProblem;
        int hashCode4 = (hashCode3 + (calibrationProgress2 == null ? 0 : calibrationProgress2.hashCode())) * 31;
        SpeechTarget speechTarget = this.speechSuggestion;
        if (speechTarget != null) {
            i = speechTarget.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "EnrollmentState(slot=" + this.slot + ", kind=" + this.kind + ", recording=" + this.recording + ", finishing=" + this.finishing + ", elapsedMs=" + this.elapsedMs + ", level=" + this.level + ", draft=" + this.draft + ", playing=" + this.playing + ", busy=" + this.busy + ", message=" + this.message + ", draftProblem=" + this.draftProblem + ", speechSuggestion=" + this.speechSuggestion + ")";
    }
}
