/*
 * Holds a sound profile, its fingerprint string and its prepared enrollment template as one value,
 * compared field by field.
 */
package app.speech.align;

import app.calibration.SoundProfile;
import app.tasks.EnrollmentData;
import app.util.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

/** A calibration profile together with its fingerprint and prepared template. */
public final class PreparedCalibration {

    public final SoundProfile profile;
    public final EnrollmentData template;

    public final String fingerprint;

    public PreparedCalibration(SoundProfile profile2, String str, EnrollmentData enrollmentData) {
        this.profile = profile2;
        this.fingerprint = str;
        this.template = enrollmentData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedCalibration)) {
            return false;
        }
        PreparedCalibration calibrationVar = (PreparedCalibration) obj;
        return Intrinsics.areEqual(this.profile, calibrationVar.profile) && Intrinsics.areEqual(this.fingerprint, calibrationVar.fingerprint) && Intrinsics.areEqual(this.template, calibrationVar.template);
    }

    public int hashCode() {
        // The profile's hash × 31 and the fingerprint go through HashCombiner.combineString with
        // multiplier 31, and then the template's hash is added. All three fields must be non-null
        // for this to work.
        return HashCombiner.combineString(this.fingerprint, this.profile.hashCode() * 31, 31) + this.template.hashCode();
    }

    public String toString() {
        return "PreparedCalibration(profile=" + this.profile + ", fingerprint=" + this.fingerprint + ", template=" + this.template + ')';
    }
}
