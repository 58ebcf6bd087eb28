/*
 * Holds one recognized word with its confidence and time span, validated on construction and
 * compared by all four fields.
 */
package app.music;

import c4.HashCombiner;
import k5.Intrinsics;

/**
 * A single speech-recognition result: the recognized [text], a confidence in
 * `[0,1]`, and the time span it covers within the transcribed audio.
 */
public final class RecognizedWord {
  public final String text;
  public final float confidence;
  public final long startMs;
  public final long endMs;

  public RecognizedWord(String text, float confidence, long startMs, long endMs) {
    this.text = text;
    this.confidence = confidence;
    this.startMs = startMs;
    this.endMs = endMs;
    // Rejects a NaN or infinite confidence, a confidence outside [0, 1], a negative start, or an
    // end before the start; a start equal to the end is allowed, e.g. 1200 to 1200 ms.
    if (!(Math.abs(confidence) <= Float.MAX_VALUE) || !(0.0f <= confidence) || !(confidence <= 1.0f) || startMs < 0 || endMs < startMs) {
      throw new IllegalArgumentException("Failed requirement.");
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RecognizedWord)) {
      return false;
    }
    RecognizedWord other = (RecognizedWord) o;
    if (!Intrinsics.areEqual(text, other.text)) {
      return false;
    }
    if (Float.compare(confidence, other.confidence) != 0) {
      return false;
    }
    if (startMs != other.startMs) {
      return false;
    }
    return endMs == other.endMs;
  }

  @Override
  public final int hashCode() {
    // The hash combines text, confidence, start and end in the same order equals compares them.
    int result = text.hashCode() * 31;
    int withConfidence = HashCombiner.combineFloat(confidence, result, 31);
    int withStart = HashCombiner.combineLong(startMs, withConfidence, 31);
    return Long.hashCode(endMs) + withStart;
  }

  @Override
  public final String toString() {
    return "RecognizedWord(text=" + text + ", confidence=" + confidence + ", startMs=" + startMs + ", endMs=" + endMs + ")";
  }
}
