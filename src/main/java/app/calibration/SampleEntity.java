/*
 * Immutable row for one stored audio sample: id, slot, kind, sample rate, duration, level
 * measurements and creation time. The constructor rejects a null id or kind. equals and hashCode
 * cover all nine fields, so two rows are equal only when every measurement matches.
 */
package app.calibration;

import app.hashing.HashCombiner;
import k5.Intrinsics;

public final class SampleEntity {
    public final float clippedFraction;
    /**
     * Sort key for FieldComparator salts 0 and 1.
     */
    public final long createdAt;
    public final long durationMs;
    public final String id;
    public final String kind;
    public final float peak;
    /**
     * Level measurements are floats; SampleQueryAction narrows them from the stored doubles.
     */
    public final float rmsDbfs;
    public final int sampleRate;
    public final int slot;

    public SampleEntity(String id, int slot, String kind, int sampleRate, long durationMs, float rmsDbfs, float peak, float clippedFraction, long createdAt) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("kind", kind);
        this.id = id;
        this.slot = slot;
        this.kind = kind;
        this.sampleRate = sampleRate;
        this.durationMs = durationMs;
        this.rmsDbfs = rmsDbfs;
        this.peak = peak;
        this.clippedFraction = clippedFraction;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SampleEntity)) {
            return false;
        }
        SampleEntity sampleEntity = (SampleEntity) other;
        if (!Intrinsics.areEqual(this.id, sampleEntity.id)) {
            return false;
        }
        if (this.slot != sampleEntity.slot) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, sampleEntity.kind)) {
            return false;
        }
        if (this.sampleRate != sampleEntity.sampleRate) {
            return false;
        }
        if (this.durationMs != sampleEntity.durationMs) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and keeps 0.0 apart from -0.0, so a
        // row with a NaN measurement still equals itself.
        if (Float.compare(this.rmsDbfs, sampleEntity.rmsDbfs) != 0) {
            return false;
        }
        if (Float.compare(this.peak, sampleEntity.peak) != 0) {
            return false;
        }
        if (Float.compare(this.clippedFraction, sampleEntity.clippedFraction) != 0) {
            return false;
        }
        return this.createdAt == sampleEntity.createdAt;
    }

    public final int hashCode() {
        // Nests the combiners so that id is folded first with multiplier 31 at each step, and
        // createdAt is added last through Long.hashCode with no further multiply.
        return Long.hashCode(this.createdAt) + HashCombiner.combineFloat(this.clippedFraction, HashCombiner.combineFloat(this.peak, HashCombiner.combineFloat(this.rmsDbfs, HashCombiner.combineLong(this.durationMs, HashCombiner.combineInt(this.sampleRate, HashCombiner.combineString(this.kind, HashCombiner.combineInt(this.slot, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "SampleEntity(id=" + this.id + ", slot=" + this.slot + ", kind=" + this.kind + ", sampleRate=" + this.sampleRate + ", durationMs=" + this.durationMs + ", rmsDbfs=" + this.rmsDbfs + ", peak=" + this.peak + ", clippedFraction=" + this.clippedFraction + ", createdAt=" + this.createdAt + ")";
    }
}
