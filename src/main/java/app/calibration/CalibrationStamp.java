/*
 * Holds the metadata of one stored calibration: its profile slot, fingerprint, model and algorithm
 * strings, and a creation time. These match the calibrations table minus its payload BLOB.
 * Equality and hashing cover all five fields.
 */
package app.calibration;

import c4.HashCombiner;
import k5.Intrinsics;

public final class CalibrationStamp {
    public final String algorithm;
    public final long createdAt;
    public final String fingerprint;
    public final String model;
    /**
     * Also the calibrations primary key, so the table keeps at most one calibration per profile
     * slot, and its foreign key deletes the row together with the profile.
     */
    public final int slot;

    public CalibrationStamp(int slot, String fingerprint, String model, String algorithm, long createdAt) {
        Intrinsics.f("fingerprint", fingerprint);
        Intrinsics.f("model", model);
        Intrinsics.f("algorithm", algorithm);
        this.slot = slot;
        this.fingerprint = fingerprint;
        this.model = model;
        this.algorithm = algorithm;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalibrationStamp)) {
            return false;
        }
        CalibrationStamp calibrationStamp = (CalibrationStamp) obj;
        return this.slot == calibrationStamp.slot && Intrinsics.b(this.fingerprint, calibrationStamp.fingerprint) && Intrinsics.b(this.model, calibrationStamp.model) && Intrinsics.b(this.algorithm, calibrationStamp.algorithm) && this.createdAt == calibrationStamp.createdAt;
    }

    @Override
    public final int hashCode() {
        // Folds slot, fingerprint, model and algorithm through HashCombiner, then adds createdAt's
        // hash last without a multiplier.
        return Long.hashCode(this.createdAt) + HashCombiner.mixString(this.algorithm, HashCombiner.mixString(this.model, HashCombiner.mixString(this.fingerprint, Integer.hashCode(this.slot) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "CalibrationStamp(slot=" + this.slot + ", fingerprint=" + this.fingerprint + ", model=" + this.model + ", algorithm=" + this.algorithm + ", createdAt=" + this.createdAt + ")";
    }
}
