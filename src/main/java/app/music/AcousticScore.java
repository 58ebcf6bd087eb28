/*
 * Holds an immutable similarity and contrast pair for one sound window and compares it by value.
 */
package app.music;

/** The similarity and contrast of a sound window scored against a target. A value type. */
public final class AcousticScore {
  public final float similarity;
  public final float contrast;

  public AcousticScore(float similarity, float contrast) {
    this.similarity = similarity;
    this.contrast = contrast;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AcousticScore)) {
      return false;
    }
    AcousticScore other = (AcousticScore) o;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
    // Float.hashCode, so equal scores always hash alike.
    if (Float.compare(similarity, other.similarity) != 0) {
      return false;
    }
    return Float.compare(contrast, other.contrast) == 0;
  }

  @Override
  public final int hashCode() {
    int result = Float.hashCode(similarity) * 31;
    return Float.hashCode(contrast) + result;
  }

  @Override
  public final String toString() {
    return "AcousticScore(similarity=" + similarity + ", contrast=" + contrast + ")";
  }
}
