/*
 * Profile of one sound slot, built from its details, creation time, stored samples and optional
 * calibration time. The constructor also fills the slot and calibration inherited from
 * app.core.Profile; the flag it passes to Calibration is true only when details are present and
 * isUsable holds. isUsable depends on the details' mode and on countTargets, which counts the
 * samples whose kind is SampleRole.TARGET.
 */
package app.calibration;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import app.hashing.HashCombiner;
import app.music.ProfileDetails;
import app.music.SampleRole;
import k5.Intrinsics;
import app.util.ListUtils;
import org.dallenex.domain.SoundSlot;

/** A sound slot's details, samples and calibration time. */
public final class SoundProfile extends app.core.Profile {
    public final SoundSlot slot;
    public final ProfileDetails details;
    public final long createdAt;
    public final ArrayList<StoredSample> samples;
    public final Long calibratedAt;

    public SoundProfile(SoundSlot slot, ProfileDetails profileDetails, long j, ArrayList arrayList, Long l) {
        Intrinsics.checkNotNullParameter("slot", slot);
        this.slot = slot;
        this.details = profileDetails;
        this.createdAt = j;
        this.samples = arrayList;
        this.calibratedAt = l;
        super.slot = slot;
        // Runs last, so details and samples are already assigned when isUsable reads them; the
        // null check on details stops evaluation before isUsable would dereference it.
        super.calibration = new Calibration(profileDetails != null && isUsable());
    }

    /** The profile's switch (its details' enabled). */
    @Override
    public final boolean isEnabled() {
        return this.details.enabled;
    }

    @Override
    public final int sampleCount() {
        return this.samples.size();
    }

    /** Whether the profile can be used in its current mode. */
    public final boolean isUsable() {
        // Mode ordinal 0 is never usable, ordinals 1 to 4 are usable only with at least one target
        // sample, and any higher ordinal throws NoWhenBranchMatchedException. For ordinal 3, the
        // checks against 0, 1 and 2 fall through without throwing, and control reaches the target
        // count.
        int ordinal = this.details.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return countTargets() > 0;
                }
                if (ordinal != 3 && ordinal != 4) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            if (countTargets() > 0) {
                return true;
            }
        }
        return false;
    }

    /** How many of the stored samples are targets. */
    public final int countTargets() {
        ArrayList arrayList = this.samples;
        boolean empty = arrayList.isEmpty();
        int i = 0;
        if (empty) {
            return 0;
        }
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object next = arrayList.get(index);
            index++;
            // The ++i < 0 check catches int wraparound of the count. For kinds TARGET, another
            // role, TARGET the result is 2.
            if (((StoredSample) next).kind == SampleRole.TARGET && ++i < 0) {
                ListUtils.throwCountOverflow();
                throw null;
            }
        }
        return i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SoundProfile) {
                SoundProfile soundProfile = (SoundProfile) obj;
                // Compares slot by reference and calibratedAt through Intrinsics.areEqual, so two
                // null values match; samples use ArrayList equality, element by element in order.
                if (this.slot == soundProfile.slot && this.details.equals(soundProfile.details) && this.createdAt == soundProfile.createdAt && this.samples.equals(soundProfile.samples) && Intrinsics.areEqual(this.calibratedAt, soundProfile.calibratedAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds slot, details, createdAt, samples and calibratedAt with multiplier 31; a null
        // calibratedAt adds 0.
        int hashCode = (this.details.hashCode() + (this.slot.hashCode() * 31)) * 31;
        int combineLong = HashCombiner.combineLong(this.createdAt, hashCode, 31);
        int hashCode2 = (this.samples.hashCode() + combineLong) * 31;
        Long l = this.calibratedAt;
        return hashCode2 + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "SoundProfile(slot=" + this.slot + ", details=" + this.details + ", createdAt=" + this.createdAt + ", samples=" + this.samples + ", calibratedAt=" + this.calibratedAt + ")";
    }
}
