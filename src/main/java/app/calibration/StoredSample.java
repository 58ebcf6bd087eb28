/*
 * Value holder for a stored sample's id, kind, duration and creation time, with value equality
 * over those four fields. role is set to the same SampleRole as kind, so it needs no separate
 * comparison or hash.
 */
package app.calibration;

import k5.Intrinsics;
import app.hashing.HashCombiner;
import app.music.SampleRole;

public final class StoredSample {
    public final String id;
    public final SampleRole kind;
    public final long durationMs;
    public final long createdAt;
    /** kind under the name MainActivityHandler 0 reads. */
    public final SampleRole role;

    public StoredSample(String id, SampleRole kind, long durationMs, long createdAt) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("kind", kind);
        this.id = id;
        this.kind = kind;
        this.durationMs = durationMs;
        this.createdAt = createdAt;
        this.role = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredSample)) {
            return false;
        }
        StoredSample storedSample = (StoredSample) obj;
        if (!Intrinsics.areEqual(this.id, storedSample.id)) {
            return false;
        }
        if (this.kind != storedSample.kind) {
            return false;
        }
        if (this.durationMs != storedSample.durationMs) {
            return false;
        }
        return this.createdAt == storedSample.createdAt;
    }

    @Override
    public final int hashCode() {
        // The hash folds id, then kind, each with multiplier 31, then durationMs via combineLong,
        // and finally adds createdAt's hash without a further multiply.
        int iHashCode = this.id.hashCode() * 31;
        int iHashCode2 = (this.kind.hashCode() + iHashCode) * 31;
        int combined = HashCombiner.combineLong(this.durationMs, iHashCode2, 31);
        return Long.hashCode(this.createdAt) + combined;
    }

    @Override
    public final String toString() {
        // durationMs is printed as the raw millisecond number, and role is left out since it
        // always equals kind.
        return "StoredSample(id=" + this.id + ", kind=" + this.kind + ", durationMs=" + this.durationMs + ", createdAt=" + this.createdAt + ")";
    }
}
