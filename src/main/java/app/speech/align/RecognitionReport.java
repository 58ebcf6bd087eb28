/*
 * Holds the result of one recognition run: its events, duration and processing times, and a map of
 * profile names. Equality and hashing cover all four fields.
 */
package app.speech.align;

import java.util.LinkedHashMap;
import java.util.List;

import app.util.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class RecognitionReport {

    public final List events;
    public final long durationMs;
    public final long processingMs;
    /**
     * A LinkedHashMap keeps insertion order, so toString lists profile names in the order they
     * were added. Map equality still ignores that order.
     */
    public final java.util.LinkedHashMap profileNames;

    public RecognitionReport(
            List events,
            long durationMs,
            long processingMs,
            LinkedHashMap profileNames) {
        this.events = events;
        this.durationMs = durationMs;
        this.processingMs = processingMs;
        this.profileNames = profileNames;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionReport)) {
            return false;
        }
        RecognitionReport report = (RecognitionReport) obj;
        return Intrinsics.areEqual(events, report.events)
                && durationMs == report.durationMs
                && processingMs == report.processingMs
                && profileNames.equals(report.profileNames);
    }

    @Override
    public int hashCode() {
        // Each long is folded in through HashCombiner in turn, and the map's hash is added last.
        return profileNames.hashCode() + HashCombiner.combineLong(processingMs, HashCombiner.combineLong(durationMs, events.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "RecognitionReport(events=" + events + ", durationMs=" + durationMs + ", processingMs=" + processingMs + ", profileNames=" + profileNames + ')';
    }
}
