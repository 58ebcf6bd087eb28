/*
 * Groups the patterns cut from one example under an id, with an optional verification recording
 * that is closed along with it. The constructor accepts between 1 and 2,000 patterns and rejects
 * an id for which e_2.N is true.
 */
package org.dallenex.domain;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import k5.Intrinsics;

import s5.e_2;

public final class ExampleRecording implements AutoCloseable {
    public final String id;
    public final List<ExamplePattern> patterns;
    public final ExampleRecording verification;

    /**
     * Mask bit value 4 selects a null verification, which is how ExampleAudio builds its
     * recordings.
     */
    public ExampleRecording(String id, List list, ExampleRecording verification, int mask, DefaultConstructorMarker marker) {
        this(id, list, (mask & 4) != 0 ? null : verification);
    }

    public final String getId() {
        return this.id;
    }

    public final List<ExamplePattern> getPatterns() {
        return this.patterns;
    }

    public final ExampleRecording getVerification() {
        return this.verification;
    }

    public ExampleRecording(String id, List<ExamplePattern> patterns) {
        this(id, patterns, null, 4, null);
    }

    public ExampleRecording(String id, List<ExamplePattern> patterns, ExampleRecording exampleRecording) {
        Intrinsics.f("id", id);
        Intrinsics.f("patterns", patterns);
        this.id = id;
        this.patterns = patterns;
        this.verification = exampleRecording;
        if (e_2.N(id) || patterns.isEmpty() || patterns.size() > 2000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        Iterator<ExamplePattern> it = this.patterns.iterator();
        while (it.hasNext()) {
            it.next().close();
        }
        ExampleRecording exampleRecording = this.verification;
        if (exampleRecording != null) {
            exampleRecording.close();
        }
    }
}
