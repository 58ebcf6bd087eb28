/*
 * Holds an immutable reading of level, peak magnitude and a clipping flag, compared and hashed by
 * all three values.
 */
package app.music;

import c4.HashCombiner;

/** Signal level metrics: level in dBFS ([dbfs]), [peak] magnitude, and a clipping flag. */
public final class AudioLevel {
  public final float dbfs;
  public final float peak;
  public final boolean clipping;

  public AudioLevel(float dbfs, float peak, boolean clipping) {
    this.dbfs = dbfs;
    this.peak = peak;
    this.clipping = clipping;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AudioLevel)) {
      return false;
    }
    AudioLevel other = (AudioLevel) o;
    // Floats go through Float.compare, so two NaN levels count as equal and 0.0f differs from
    // -0.0f.
    if (Float.compare(dbfs, other.dbfs) != 0) {
      return false;
    }
    if (Float.compare(peak, other.peak) != 0) {
      return false;
    }
    return clipping == other.clipping;
  }

  @Override
  public final int hashCode() {
    int result = Float.hashCode(dbfs) * 31;
    // Fields are folded in the same order equals checks them: dbfs, then peak through
    // HashCombiner, then the clipping flag added last.
    int withPeak = HashCombiner.combineFloat(peak, result, 31);
    return Boolean.hashCode(clipping) + withPeak;
  }

  @Override
  public final String toString() {
    return "AudioLevel(dbfs=" + dbfs + ", peak=" + peak + ", clipping=" + clipping + ")";
  }
}
