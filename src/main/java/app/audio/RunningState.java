/*
 * A CaptureState value for an active capture. It holds the current AudioLevel and the sample rate
 * and is compared by both.
 */
package app.audio;

import app.music.AudioLevel;

import internal.Intrinsics;

public final class RunningState implements CaptureState {
    public final AudioLevel level;
    public final int sampleRate;

    public RunningState(AudioLevel level, int sampleRate) {
        this.level = level;
        this.sampleRate = sampleRate;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunningState)) {
            return false;
        }
        RunningState other2 = (RunningState) other;
        if (!Intrinsics.areEqual(level, other2.level)) {
            return false;
        }
        return sampleRate == other2.sampleRate;
    }

    public final int hashCode() {
        // The result is 31 * level hash + sampleRate. For example, a level hash of 2 and a rate of
        // 44100 give 62 + 44100 = 44162. This throws if level is null.
        return Integer.hashCode(sampleRate) + (level.hashCode() * 31);
    }

    public final String toString() {
        return "Running(level=" + level + ", sampleRate=" + sampleRate + ")";
    }
}
