/*
 * Immutable value that pairs a speech pack spec with its phase and percent, and compares and
 * hashes on all three fields.
 */
package app.calibration;

import k5.Intrinsics;
import org.dallenex.app.ml.SpeechPackSpec;

/** A speech pack's spec together with its current phase and progress. */
public final class PackInfo {

    public final SpeechPackSpec spec;

    public final PackPhase phase;

    public PackInfo(SpeechPackSpec spec, PackPhase phase, int percent) {
        this.spec = spec;
        this.phase = phase;
        this.percent = percent;
    }

    /** Download progress in percent. */
    public final int percent;

    /**
     * Compares spec with Intrinsics.areEqual, phase by identity because it is an enum constant,
     * and percent by number.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackInfo)) {
            return false;
        }
        PackInfo packInfo = (PackInfo) obj;
        if (!Intrinsics.areEqual(spec, packInfo.spec)) {
            return false;
        }
        if (phase != packInfo.phase) {
            return false;
        }
        return percent == packInfo.percent;
    }

    /**
     * Folds spec, then phase, then percent with multiplier 31. For spec hash 2, phase hash 5 and
     * percent 40 it gives (5 + 62) * 31 + 40 = 2117.
     */
    public final int hashCode() {
        return Integer.hashCode(percent) + ((phase.hashCode() + (spec.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PackInfo(spec=" + spec + ", phase=" + phase + ", percent=" + percent + ")";
    }
}
