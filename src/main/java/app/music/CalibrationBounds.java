/*
 * Holds a validated pair of distance thresholds and rejects, at construction, any pair that is
 * non-finite, out of range or too close together.
 */
package app.music;

/** Acoustic distance bounds for one profile. */
public final class CalibrationBounds {
  public final float negativeCeiling;
  public final float positiveFloor;

  public CalibrationBounds(float negativeCeiling, float positiveFloor) {
    this.negativeCeiling = negativeCeiling;
    this.positiveFloor = positiveFloor;
    // A NaN or infinite value fails abs(x) <= Float.MAX_VALUE, so both are rejected before the
    // range checks.
    if (!(Math.abs(negativeCeiling) <= Float.MAX_VALUE) || !(Math.abs(positiveFloor) <= Float.MAX_VALUE)) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    // negativeCeiling must lie in [0, 2], and positiveFloor must be at most 2 and at least 0.03
    // above it; for example 0.40 with 0.50 passes, while 0.40 with 0.41 fails.
    if (!(0.0f <= negativeCeiling) || !(negativeCeiling <= 2.0f) || !(positiveFloor <= 2.0f) || !(positiveFloor - negativeCeiling >= 0.03f)) {
      throw new IllegalArgumentException("Failed requirement.");
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CalibrationBounds)) {
      return false;
    }
    CalibrationBounds other = (CalibrationBounds) o;
    if (Float.compare(negativeCeiling, other.negativeCeiling) != 0) {
      return false;
    }
    return Float.compare(positiveFloor, other.positiveFloor) == 0;
  }

  @Override
  public final int hashCode() {
    int result = Float.hashCode(negativeCeiling) * 31;
    return Float.hashCode(positiveFloor) + result;
  }

  @Override
  public final String toString() {
    return "CalibrationBounds(negativeCeiling=" + negativeCeiling + ", positiveFloor=" + positiveFloor + ")";
  }
}
