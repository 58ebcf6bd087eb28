/*
 * Scores how well the latest stretch of a frame stream matches a stored pattern, using a two-row
 * dynamic-programming alignment. For each pattern position, each row keeps the cheapest path's
 * cost, step count, start frame and hit count. advance fills the current row from the previous
 * one, reports a mean cost when the full-pattern path looks plausible, then swaps the rows. clear
 * and reject wipe the rows so earlier frames stop shaping later matches.
 */
package app.music;

import k5.Intrinsics;
import org.dallenex.domain.ExampleAlignmentKernel;
import org.dallenex.domain.ExamplePattern;
import p5.MathUtils;
import w4.ArrayUtils;

/** Aligns incoming query frames against an {@link ExamplePattern}, one frame at a time. */
public final class PatternAligner implements ExampleAlignmentKernel {
  public final ExamplePattern pattern;
  public final int length;
  /**
   * Cell j holds the best path ending at pattern frame j - 1; cell 0 is the origin a new match
   * starts from.
   */
  public float[] prevCost;
  public float[] currCost;
  public int[] prevLength;
  public int[] currLength;
  public long[] prevStartFrame;
  public long[] currStartFrame;
  public int[] prevHits;
  public int[] currHits;
  public long lastStartFrame;

  public PatternAligner(ExamplePattern pattern) {
    Intrinsics.checkNotNullParameter("pattern", pattern);
    this.pattern = pattern;
    this.length = pattern.features.length;
    this.prevCost = new float[length + 1];
    {
      for (int it = 0; it <= length; it++) {
        prevCost[it] = Float.POSITIVE_INFINITY;
      }
    }
    this.currCost = new float[length + 1];
    this.prevLength = new int[length + 1];
    this.currLength = new int[length + 1];
    this.prevStartFrame = new long[length + 1];
    this.currStartFrame = new long[length + 1];
    this.prevHits = new int[length + 1];
    this.currHits = new int[length + 1];
  }

  @Override
  public float advance(float[] query, float level, long frame) {
    Intrinsics.checkNotNullParameter("query", query);
    // Resetting the origin to cost 0 on each call lets a match start at any frame, stamped with
    // the current frame.
    this.prevCost[0] = 0.0f;
    this.prevLength[0] = 0;
    this.prevStartFrame[0] = frame;
    this.prevHits[0] = 0;
    this.currCost[0] = Float.POSITIVE_INFINITY;
    this.currLength[0] = 0;
    this.currStartFrame[0] = frame;
    this.currHits[0] = 0;
    int j = 1;
    if (j <= length) {
      while (true) {
        {
          // Each pattern vector needs at least query.length entries.
          float[] vector = pattern.features[j - 1];
          float dot = 0.0f;
          int i = 0;
          while (i + 3 < query.length) {
            dot = dot + query[i] * vector[i]
                + query[(i + 1)] * vector[(i + 1)]
                + query[(i + 2)] * vector[(i + 2)]
                + query[(i + 3)] * vector[(i + 3)];
            i += 4;
          }
          while (i < query.length) {
            dot += query[i] * vector[i];
            i++;
          }
          // Frame cost is 1 minus the dot product, clamped to [0, 2], so a dot product of 0.9
          // gives 0.1.
          float similarity = MathUtils.clamp(1.0f - dot, 0.0f, 2.0f);
          // Level gaps are scaled by 30 and capped at 1, adding at most 0.08; a gap of 15 adds
          // 0.08 * 0.5 = 0.04.
          float levelDelta = Math.min(Math.abs(level - pattern.levels[j - 1]) / 30.0f, 1.0f);
          float cost = similarity + 0.08f * levelDelta;
          // deletion is the diagonal step, skip reuses pattern frame j - 1 for a new query frame,
          // and keep advances the pattern within this query frame; the last two pay 0.05 extra.
          // Ties go to deletion, then skip.
          float deletion = prevCost[j - 1];
          float skip = prevCost[j] + 0.05f;
          float keep = currCost[j - 1] + 0.05f;
          if (deletion <= skip && deletion <= keep) {
            this.currCost[j] = deletion + cost;
            this.currLength[j] = prevLength[j - 1] + 1;
            this.currStartFrame[j] = prevStartFrame[j - 1];
            this.currHits[j] = prevHits[j - 1];
          } else if (skip <= keep) {
            this.currCost[j] = skip + cost;
            this.currLength[j] = prevLength[j] + 1;
            this.currStartFrame[j] = prevStartFrame[j];
            this.currHits[j] = prevHits[j];
          } else {
            this.currCost[j] = keep + cost;
            this.currLength[j] = currLength[j - 1] + 1;
            this.currStartFrame[j] = currStartFrame[j - 1];
            this.currHits[j] = currHits[j - 1];
          }
          // A hit is a step whose own cost is below 0.65.
          if (cost < 0.65f) {
            currHits[j]++;
          }
          {
            if (j == length) {
              break;
            } else {
              j++;
              continue;
            }
          }
        }
      }
    }
    float distance = Float.POSITIVE_INFINITY;
    long length = frame - currStartFrame[this.length] + 1L;
    // For a 10-frame pattern the span must be 7 to 16 frames and at least 8 of 10 steps must be
    // hits; otherwise the distance stays infinite.
    if (length >= Math.max(4, (int) (0.7 * this.length)) && length <= this.length * 1.6) {
      float hits = currHits[this.length];
      int count = currLength[this.length];
      if (hits >= 0.75f * count && count > 0) {
        distance = currCost[this.length] / count;
      }
    }
    this.lastStartFrame = currStartFrame[this.length];
    // Swap the previous and current rows for the next frame.
    float[] cost_ = prevCost;
    this.prevCost = currCost;
    this.currCost = cost_;
    int[] length_ = prevLength;
    this.prevLength = currLength;
    this.currLength = length_;
    long[] startFrame = prevStartFrame;
    this.prevStartFrame = currStartFrame;
    this.currStartFrame = startFrame;
    int[] hits_ = prevHits;
    this.prevHits = currHits;
    this.currHits = hits_;
    return distance;
  }

  @Override
  public void clear() {
    ArrayUtils.fill(prevCost, Float.POSITIVE_INFINITY);
    ArrayUtils.fill(currCost, 0.0f);
    ArrayUtils.fill(0, prevLength);
    ArrayUtils.fill(0, currLength);
    ArrayUtils.fill(prevStartFrame, 0L);
    ArrayUtils.fill(currStartFrame, 0L);
    ArrayUtils.fill(0, prevHits);
    ArrayUtils.fill(0, currHits);
  }

  @Override
  public void close() {
    this.clear();
  }

  @Override
  public long getLastStartFrame() {
    return lastStartFrame;
  }

  @Override
  public void reject() {
    // With the previous costs infinite, the next frame can reach the end only through paths that
    // start at that frame.
    ArrayUtils.fill(prevCost, Float.POSITIVE_INFINITY);
    ArrayUtils.fill(0, prevLength);
  }
}
