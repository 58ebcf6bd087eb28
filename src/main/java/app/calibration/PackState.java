/*
 * Immutable snapshot of speech pack state: a non-null map of packs, the active language and an
 * optional failure. New states come from copy, which takes replacement values plus a bit mask that
 * chooses which fields to carry over from the old state. equals, hashCode and toString cover
 * packs, activeLanguage and failure.
 */
package app.calibration;

import k5.Intrinsics;
import java.util.Map;

public final class PackState implements app.core.QueueState {

    public final Map packs;

    public final String activeLanguage;

    /**
     * May be null; hashCode then counts it as 0.
     */
    public final FailureReason failure;

    /** The failure under the pack card's name (MainScreenContent's PackErrorText). */
    public final FailureReason error;

    public PackState(Map packs, String activeLanguage, FailureReason failure) {
        // error takes the same argument as failure, so the two fields always hold the same value;
        // equals and hashCode read only failure.
        this.error = failure;
        Intrinsics.checkNotNullParameter("packs", packs);
        this.packs = packs;
        this.activeLanguage = activeLanguage;
        this.failure = failure;
    }

    /** Copies the state, keeping each field whose bit is set in the mask. */
    public static PackState copy(PackState packState, Map map, String str, FailureReason packFailure, int mask) {
        // Bit 1 keeps packs, bit 2 keeps activeLanguage and bit 4 keeps failure. With mask 3 the
        // old packs and language stay and the passed packFailure replaces the failure; mask 0
        // takes every passed value.
        if ((mask & 1) != 0) {
            map = packState.packs;
        }
        if ((mask & 2) != 0) {
            str = packState.activeLanguage;
        }
        if ((mask & 4) != 0) {
            packFailure = packState.failure;
        }
        packState.getClass();
        // Runs after masking, so a null map is rejected only when bit 1 is clear.
        Intrinsics.checkNotNullParameter("packs", map);
        return new PackState(map, str, packFailure);
    }

    /** The name MultiStepLambda calls copy by. */
    public static PackState copy$default(PackState packState, Map map, String str, FailureReason packFailure, int mask) {
        return copy(packState, map, str, packFailure, mask);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackState)) {
            return false;
        }
        PackState packState = (PackState) obj;
        if (!Intrinsics.areEqual(this.packs, packState.packs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeLanguage, packState.activeLanguage)) {
            return false;
        }
        return this.failure == packState.failure;
    }

    public final int hashCode() {
        int hashCode = this.packs.hashCode() * 31;
        String str = this.activeLanguage;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        FailureReason packFailure = this.failure;
        return hashCode2 + (packFailure != null ? packFailure.hashCode() : 0);
    }

    public final String toString() {
        return "PackState(packs=" + this.packs + ", activeLanguage=" + this.activeLanguage + ", failure=" + this.failure + ")";
    }
}
