/*
 * Mutable per-language recognition state: the language, a model lease, the Vosk Recognizer built
 * on it and a SpeechMatcher, plus three fields that track timing and the last preview text
 * checked. equals and hashCode cover all seven fields, including the three mutable ones. As a
 * result, a session keeps the same hash only while flushedAtMs, partialAtMs and checkedPreview
 * stay unchanged, so it works as a hash key only under that condition.
 */
package org.dallenex.app.ml;

import app.tasks.SpeechMatcher;

import kotlin.jvm.internal.Intrinsics;

import org.vosk.Recognizer;

public final class RecognitionSession {
    public final String language;
    public final SpeechModels.Lease lease;
    public final Recognizer recognizer;
    public final SpeechMatcher matcher;
    /**
     * Starts at 0 for a new session.
     */
    public long flushedAtMs;
    /**
     * Starts at -960 rather than 0, so time 0 already lies 960 ms after it.
     */
    public long partialAtMs;
    /**
     * Null until a preview has been checked; hashCode maps null to 0 and toString prints it as
     * null.
     */
    public String checkedPreview;

    public RecognitionSession(String language, SpeechModels.Lease lease, Recognizer recognizer, SpeechMatcher matcher) {
        this.language = language;
        this.lease = lease;
        this.recognizer = recognizer;
        this.matcher = matcher;
        this.flushedAtMs = 0L;
        this.partialAtMs = -960L;
        this.checkedPreview = null;
    }

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof RecognitionSession)) {
            return false;
        }
        RecognitionSession recognitionSession = (RecognitionSession) that;
        if (!Intrinsics.areEqual(this.language, recognitionSession.language) || !Intrinsics.areEqual(this.lease, recognitionSession.lease) || !Intrinsics.areEqual(this.recognizer, recognitionSession.recognizer) || !Intrinsics.areEqual(this.matcher, recognitionSession.matcher) || this.flushedAtMs != recognitionSession.flushedAtMs || this.partialAtMs != recognitionSession.partialAtMs || !Intrinsics.areEqual(this.checkedPreview, recognitionSession.checkedPreview)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier chain over all fields; only checkedPreview is null-guarded, so a null in
        // any other field would throw here.
        return (((((((((((this.language.hashCode() * 31) + this.lease.hashCode()) * 31) + this.recognizer.hashCode()) * 31) + this.matcher.hashCode()) * 31) + Long.hashCode(this.flushedAtMs)) * 31) + Long.hashCode(this.partialAtMs)) * 31) + (this.checkedPreview == null ? 0 : this.checkedPreview.hashCode());
    }

    public String toString() {
        return "Session(language=" + this.language + ", lease=" + this.lease + ", recognizer=" + this.recognizer + ", matcher=" + this.matcher + ", flushedAtMs=" + this.flushedAtMs + ", partialAtMs=" + this.partialAtMs + ", checkedPreview=" + this.checkedPreview + ")";
    }
}
