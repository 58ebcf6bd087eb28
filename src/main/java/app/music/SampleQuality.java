/*
 * Holds one sample's measurements and its set of issues, and derives copies whose issue set is
 * narrowed for a sample role. withIssues copies the four measurements and swaps in a new issue
 * set; forRole uses it to drop the issues its rules exclude for that role.
 */
package app.music;

import c4.HashCombiner;
import kotlin.NoWhenBranchMatchedException;
import java.util.LinkedHashSet;
import java.util.Set;
import k5.Intrinsics;
import w4.SetOps;

/**
 * Quality of a single recorded sample: its duration, peak amplitude, how much
 * of it is clipped, a duration fraction, and its quality [issues].
 */
public final class SampleQuality {
  public final long durationMs;
  public final float peak;
  public final float clippedFraction;
  public final float durationFraction;
  public final Set issues;

  /**
   * Parameter order differs from field order: durationFraction comes second, before peak and
   * clippedFraction.
   */
  public SampleQuality(
      long durationMs, float durationFraction, float peak, float clippedFraction, Set issues) {
    Intrinsics.checkNotNullParameter("issues", issues);
    this.durationMs = durationMs;
    this.durationFraction = durationFraction;
    this.peak = peak;
    this.clippedFraction = clippedFraction;
    this.issues = issues;
  }

  /** Copies {@code quality} with the given issues. */
  public static SampleQuality withIssues(SampleQuality quality, LinkedHashSet issues) {
    long durationMs = quality.durationMs;
    float durationFraction = quality.durationFraction;
    float peak = quality.peak;
    float clippedFraction = quality.clippedFraction;
    // The issue set is stored as passed, not copied.
    return new SampleQuality(durationMs, durationFraction, peak, clippedFraction, issues);
  }

  /** Drops the issues that do not apply to a sample of the given kind. */
  public final SampleQuality forRole(SampleRole kind) {
    Intrinsics.checkNotNullParameter("kind", kind);
    // Ordinal 0 is TARGET and 1 is BACKGROUND, following SampleRole's declaration order; any other
    // ordinal throws.
    int ordinal = kind.ordinal();
    Set issues = this.issues;
    if (ordinal != 0) {
      if (ordinal != 1) {
        throw new NoWhenBranchMatchedException();
      }
      // Background samples lose TOO_QUIET, whatever their duration.
      return withIssues(this, SetOps.minus(issues, SampleIssue.TOO_QUIET));
    }
    // Targets of 250 ms or more lose TOO_SHORT, so a 300 ms target drops it; at 200 ms the same
    // instance is returned unchanged.
    if (durationMs >= 250L) {
      return withIssues(this, SetOps.minus(issues, SampleIssue.TOO_SHORT));
    }
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SampleQuality)) {
      return false;
    }
    SampleQuality other = (SampleQuality) o;
    if (durationMs != other.durationMs) {
      return false;
    }
    if (Float.compare(durationFraction, other.durationFraction) != 0) {
      return false;
    }
    if (Float.compare(peak, other.peak) != 0) {
      return false;
    }
    if (Float.compare(clippedFraction, other.clippedFraction) != 0) {
      return false;
    }
    // Issue sets compare by set equality, so insertion order does not matter.
    if (!Intrinsics.areEqual(issues, other.issues)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Long.hashCode(durationMs) * 31;
    int withFraction = HashCombiner.combineFloat(durationFraction, result, 31);
    int withPeak = HashCombiner.combineFloat(peak, withFraction, 31);
    int withClipped = HashCombiner.combineFloat(clippedFraction, withPeak, 31);
    return issues.hashCode() + withClipped;
  }

  @Override
  public final String toString() {
    return "SampleQuality(durationMs=" + durationMs + "" + durationFraction + ", peak=" + peak + ", clippedFraction=" + clippedFraction
        + ", issues=" + issues + ")";
  }
}
