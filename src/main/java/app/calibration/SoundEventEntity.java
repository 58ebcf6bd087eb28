/*
 * Immutable record of one detected sound event: detection time, offset in the session, processing
 * time, notification text, service state, an optional slot and similarity, and free-form details.
 * The full constructor takes every field; the shorter one sets id to 0 and uses a bit mask to put
 * defaults in place of similarity, serviceState and details. equals and hashCode cover all ten
 * fields, and slot and similarity may be null.
 */
package app.calibration;

import app.hashing.HashCombiner;
import k5.Intrinsics;

/** A recorded sound event. */
public final class SoundEventEntity {
    public final long id;
    /**
     * Null when the event has no slot; hashCode then counts it as 0.
     */
    public final Integer slot;
    public final String name;
    public final long detectedAt;
    public final long sessionOffsetMs;
    public final long processingMs;
    public final String notification;
    /**
     * Null when absent; compared through Intrinsics.areEqual, so two null similarities are equal.
     */
    public final Float similarity;
    public final String serviceState;
    public final String details;

    public SoundEventEntity(
            long id,
            Integer slot,
            String name,
            long detectedAt,
            long sessionOffsetMs,
            long processingMs,
            String notification,
            Float similarity,
            String serviceState,
            String details
    ) {
        // Checks only the four String fields; slot and similarity may be null, and the long fields
        // cannot be.
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("notification", notification);
        Intrinsics.checkNotNullParameter("serviceState", serviceState);
        Intrinsics.checkNotNullParameter("details", details);
        this.id = id;
        this.slot = slot;
        this.name = name;
        this.detectedAt = detectedAt;
        this.sessionOffsetMs = sessionOffsetMs;
        this.processingMs = processingMs;
        this.notification = notification;
        this.similarity = similarity;
        this.serviceState = serviceState;
        this.details = details;
    }

    /** Creates a new event with id 0; the mask selects defaults for the last three values. */
    public SoundEventEntity(Integer num, String str, long j2, long j3, long j4, String str2, Float f, String str3, String str4, int mask) {
        // Bit 128 sets similarity to null, bit 256 sets serviceState to "LISTENING" and bit 512
        // sets details to ""; other bits have no effect. For mask 384 the event gets a null
        // similarity and the "LISTENING" state but keeps the passed details. str3 and str4 must be
        // non-null unless their bits are set, because the full constructor checks them.
        this(0L, num, str, j2, j3, j4, str2, (mask & 128) != 0 ? null : f, (mask & 256) != 0 ? "LISTENING" : str3, (mask & 512) != 0 ? "" : str4);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SoundEventEntity)) {
            return false;
        }
        SoundEventEntity soundEventEntity = (SoundEventEntity) other;
        // Checks the fields in declaration order and returns false at the first mismatch.
        if (this.id != soundEventEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slot, soundEventEntity.slot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, soundEventEntity.name)) {
            return false;
        }
        if (this.detectedAt != soundEventEntity.detectedAt) {
            return false;
        }
        if (this.sessionOffsetMs != soundEventEntity.sessionOffsetMs) {
            return false;
        }
        if (this.processingMs != soundEventEntity.processingMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notification, soundEventEntity.notification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.similarity, soundEventEntity.similarity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceState, soundEventEntity.serviceState)) {
            return false;
        }
        if (Intrinsics.areEqual(this.details, soundEventEntity.details)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from id and folds each field in declaration order with multiplier 31. The two
        // nullable fields add 0 when null, and details is added last with no further multiply.
        int hashCode = Long.hashCode(this.id) * 31;
        Integer num = this.slot;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        int combineName = HashCombiner.combineString(this.name, hashCode2, 31);
        int combineDetected = HashCombiner.combineLong(this.detectedAt, combineName, 31);
        int combineOffset = HashCombiner.combineLong(this.sessionOffsetMs, combineDetected, 31);
        int combineProcessing = HashCombiner.combineLong(this.processingMs, combineOffset, 31);
        int combineNotification = HashCombiner.combineString(this.notification, combineProcessing, 31);
        Float f = this.similarity;
        int hashCode3 = (combineNotification + (f != null ? f.hashCode() : 0)) * 31;
        int combineState = HashCombiner.combineString(this.serviceState, hashCode3, 31);
        return this.details.hashCode() + combineState;
    }

    public final String toString() {
        return "SoundEventEntity(id=" + this.id + ", slot=" + this.slot + ", name=" + this.name + ", detectedAt=" + this.detectedAt + ", sessionOffsetMs="
                + this.sessionOffsetMs + ", processingMs=" + this.processingMs + ", notification=" + this.notification + ", similarity=" + this.similarity + ", serviceState=" + this.serviceState
                + ", details=" + this.details + ")";
    }
}
