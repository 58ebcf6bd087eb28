/*
 * Bundles one profile row with its samples and calibrations lists, comparing and hashing by all
 * three.
 */
package app.calibration;

import java.util.List;

import k5.Intrinsics;

public final class ProfileWithSamples {
    public final List calibrations;
    public final AudioFile profile;
    public final List samples;

    /**
     * Unlike the other records here, the arguments are not checked, yet hashCode calls hashCode on
     * all three fields, so they must be non-null for it to work.
     */
    public ProfileWithSamples(AudioFile profile, List samples, List calibrations) {
        this.profile = profile;
        this.samples = samples;
        this.calibrations = calibrations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileWithSamples)) {
            return false;
        }
        ProfileWithSamples profileWithSamples = (ProfileWithSamples) obj;
        return Intrinsics.b(this.profile, profileWithSamples.profile) && Intrinsics.b(this.samples, profileWithSamples.samples) && Intrinsics.b(this.calibrations, profileWithSamples.calibrations);
    }

    @Override
    public final int hashCode() {
        // For example, hashes 1, 2 and 3 for profile, samples and calibrations give (1*31 + 2)*31
        // + 3 = 1026.
        return this.calibrations.hashCode() + ((this.samples.hashCode() + (this.profile.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProfileWithSamples(profile=" + this.profile + ", samples=" + this.samples + ", calibrations=" + this.calibrations + ")";
    }
}
