/*
 * Holds a snapshot of a calibration run in final fields: phase, progress, elapsed time, audio
 * level, recognition report, message and a finishing flag. Two mask-driven helpers build
 * instances: one derives a next state from an existing one, and the other builds a fresh state
 * with defaults. equals, hashCode and toString cover all seven fields.
 */
package app.ui.screens;

import app.music.AudioLevel;
import app.progress.CalibrationProgress;
import app.progress.ProgressText;
import app.speech.align.RecognitionReport;

public final class CalibrationState extends SegmenterState implements app.ui.SessionState {
    public final CalibrationPhase phase;
    public final CalibrationProgress progress;
    public final long elapsedMs;
    public final AudioLevel level;
    public final RecognitionReport report;
    public final CalibrationProgress message;
    public final boolean finishing;

    public CalibrationState(CalibrationPhase phase, CalibrationProgress progress, long elapsedMs, AudioLevel level, RecognitionReport report, CalibrationProgress message, boolean finishing) {
        this.phase = phase;
        // Mirrors the phase into the inherited status field, so code that works through
        // SegmenterState sees the same value.
        this.status = phase;
        this.progress = progress;
        this.elapsedMs = elapsedMs;
        this.level = level;
        this.report = report;
        this.message = message;
        this.finishing = finishing;
    }

    // Each set bit in mask keeps the current value of that field instead of the new one.
    public static CalibrationState copy$default(CalibrationState state, ProgressText progress, long elapsedMs, AudioLevel level, ProgressText message, int mask) {
        // With bit 1 clear the phase becomes ANALYZING whatever the source held. The report is
        // always carried over, and bit 0x10 is never consulted. Example: mask 9 keeps phase and
        // level, takes the given progress, elapsedMs and message, and sets finishing to true
        // because bit 0x40 is clear.
        CalibrationPhase newPhase = (mask & 1) != 0 ? state.phase : CalibrationPhase.ANALYZING;
        CalibrationProgress newProgress = (mask & 2) != 0 ? state.progress : progress;
        long newElapsedMs = (mask & 4) != 0 ? state.elapsedMs : elapsedMs;
        AudioLevel newLevel = (mask & 8) != 0 ? state.level : level;
        RecognitionReport newReport = state.report;
        CalibrationProgress newMessage = (mask & 0x20) != 0 ? state.message : message;
        boolean newFinishing = (mask & 0x40) != 0 ? state.finishing : true;
        return new CalibrationState(newPhase, newProgress, newElapsedMs, newLevel, newReport, newMessage, newFinishing);
    }

    public final boolean getIsMeasuring() {
        // A new array is built on each call; only TARGET, BACKGROUND and TEST are listed.
        CalibrationPhase[] measuringPhases = new CalibrationPhase[] {CalibrationPhase.TARGET, CalibrationPhase.BACKGROUND, CalibrationPhase.TEST};
        return w4.l_2.Y(measuringPhases).contains(phase);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalibrationState)) {
            return false;
        }
        CalibrationState state = (CalibrationState) other;
        // Phase and elapsedMs are compared directly, the four object fields through k5.l_2.b, and
        // finishing last; the first mismatch returns false.
        if (phase != state.phase) {
            return false;
        }
        if (!k5.l_2.b(progress, state.progress)) {
            return false;
        }
        if (elapsedMs != state.elapsedMs) {
            return false;
        }
        if (!k5.l_2.b(level, state.level)) {
            return false;
        }
        if (!k5.l_2.b(report, state.report)) {
            return false;
        }
        if (!k5.l_2.b(message, state.message)) {
            return false;
        }
        return finishing == state.finishing;
    }

    @Override
    public final int hashCode() {
        // Each field is added and then multiplied by 31 in declaration order, with null object
        // fields contributing 0. elapsedMs is folded in through c4.b_2.f, and finishing is added
        // with no final multiply.
        int hash = phase.hashCode() * 31;
        CalibrationProgress progress = this.progress;
        int hash1 = (hash + (progress == null ? 0 : progress.hashCode())) * 31;
        int hash2 = c4.b_2.f(elapsedMs, hash1, 31);
        AudioLevel level = this.level;
        int hash3 = (hash2 + (level == null ? 0 : level.hashCode())) * 31;
        RecognitionReport report = this.report;
        int hash4 = (hash3 + (report == null ? 0 : report.hashCode())) * 31;
        CalibrationProgress message = this.message;
        int hash5 = (hash4 + (message != null ? message.hashCode() : 0)) * 31;
        return Boolean.hashCode(finishing) + hash5;
    }

    @Override
    public final String toString() {
        return "CalibrationState(phase=" + phase + ", progress=" + progress + ", elapsedMs=" + elapsedMs + ", level=" + level + ", report=" + report
                + ", message=" + message + ", finishing=" + finishing + ")";
    }

    /**
     * Fresh-state helper: progress and level start null, elapsedMs 0 and finishing false. Bit 1
     * replaces the phase with IDLE, 0x10 drops the report and 0x20 drops the message, so mask 0x31
     * yields an IDLE state with no report or message.
     */
    public CalibrationState(CalibrationPhase phase, RecognitionReport report, CalibrationProgress message, int mask) {
        this((mask & 1) != 0 ? CalibrationPhase.IDLE : phase, null, 0L, null, (mask & 0x10) != 0 ? null : report, (mask & 0x20) != 0 ? null : message,
                false);
    }
}
