/*
 * Snapshot of the profile library state: whether loading finished, the profiles, the number of
 * pending file deletions and a storage-error flag. The constructor derives each from its arguments
 * and a default-picking mask, and also stores the list in the inherited ProfileList field. equals
 * and hashCode cover those four fields and leave updating out.
 */
package app.calibration;

import java.util.ArrayList;
import java.util.List;

import c4.HashCombiner;
import k5.Intrinsics;
import w4.EmptyList;

public final class StartedFlow extends app.core.ProfileList {
    public final boolean loaded;
    public final List<SoundProfile> profiles;
    public final int pendingDeletions;
    public final boolean storageError;
    /** The pack card's strike rule reads it: a library value is replaced whole, never updated in place. */
    public final boolean updating = false;

    // Set bits in mask pick defaults: 1 not loaded, 2 empty list, 4 no pending deletions, 8 no storage error.
    public StartedFlow(ArrayList profiles, int pendingDeletions, int mask) {
        // With bit 2 set, the profiles argument is ignored and EmptyList.d is used instead.
        List profileList = (mask & 2) != 0 ? EmptyList.d : profiles;
        // Bits 1 and 8 invert, so a clear bit means true. Mask 0 gives loaded, the given list and
        // count, and storageError true. Mask 15 gives not loaded, an empty list, 0 deletions and
        // no storage error.
        boolean loaded = (mask & 1) == 0;
        int deletions = (mask & 4) != 0 ? 0 : pendingDeletions;
        boolean storageError = (mask & 8) == 0;
        this.loaded = loaded;
        this.profiles = profileList;
        this.pendingDeletions = deletions;
        this.storageError = storageError;
        super.profiles = profileList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartedFlow)) {
            return false;
        }
        StartedFlow startedFlow = (StartedFlow) obj;
        return this.loaded == startedFlow.loaded && Intrinsics.b(this.profiles, startedFlow.profiles) && this.pendingDeletions == startedFlow.pendingDeletions && this.storageError == startedFlow.storageError;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.storageError) + HashCombiner.mixInt(this.pendingDeletions, (this.profiles.hashCode() + (Boolean.hashCode(this.loaded) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ProfileLibrary(loaded=" + this.loaded + ", profiles=" + this.profiles + ", pendingDeletions=" + this.pendingDeletions + ", storageError=" + this.storageError + ")";
    }
}
