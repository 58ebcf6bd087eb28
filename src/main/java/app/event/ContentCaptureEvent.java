/*
 * An immutable record of one content-capture event: id, timestamp, type and an optional structure.
 * equals, hashCode and toString use all four fields.
 */
package app.event;

import androidx.lifecycle.b0_2;

import hashing.HashCombiner;

import internal.Intrinsics;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final ContentCaptureEventType type;
    /**
     * Can be null: hashCode counts it as 0 and toString prints "null".
     */
    public final b0_2 structureCompat;

    public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, b0_2 structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent other2 = (ContentCaptureEvent) other;
        if (id != other2.id) {
            return false;
        }
        if (timestamp != other2.timestamp) {
            return false;
        }
        if (type != other2.type) {
            return false;
        }
        if (!Intrinsics.areEqual(structureCompat, other2.structureCompat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes ((type hash + combine(timestamp, 31 * id, 31)) * 31) + structure hash, so each
        // later step scales the earlier fields by 31. int overflow wraps silently.
        int hashCode = (type.hashCode() + HashCombiner.combine(timestamp, Integer.hashCode(id) * 31, 31)) * 31;
        b0_2 structure = structureCompat;
        // A null structure adds 0, so events without a structure still hash without error.
        return hashCode + (structure == null ? 0 : structure.hashCode());
    }

    public final String toString() {
        return "ContentCaptureEvent(id=" + id + ", timestamp=" + timestamp + ", type=" + type + ", structureCompat=" + structureCompat + ")";
    }
}
