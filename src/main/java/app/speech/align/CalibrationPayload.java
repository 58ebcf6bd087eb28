/*
 * Holds an enrollment template and its calibration bounds as one value, with equality, hash and
 * text built from both fields.
 */
package app.speech.align;

import app.music.CalibrationBounds;
import app.tasks.EnrollmentData;
import kotlin.jvm.internal.Intrinsics;

/** The template and bounds of one calibration point. */
public final class CalibrationPayload {

    public final EnrollmentData template;

    public final CalibrationBounds bounds;

    public CalibrationPayload(EnrollmentData enrollmentData, CalibrationBounds calibrationBounds) {
        this.template = enrollmentData;
        this.bounds = calibrationBounds;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalibrationPayload)) {
            return false;
        }
        CalibrationPayload calibrationPayload = (CalibrationPayload) obj;
        return Intrinsics.areEqual(this.template, calibrationPayload.template) && Intrinsics.areEqual(this.bounds, calibrationPayload.bounds);
    }

    public int hashCode() {
        // The hash combines the template and the bounds with the usual multiplier of 31. Both
        // fields must be non-null here, although equals accepts nulls through areEqual.
        return (this.template.hashCode() * 31) + this.bounds.hashCode();
    }

    public String toString() {
        return "CalibrationPayload(template=" + this.template + ", bounds=" + this.bounds + ')';
    }
}
