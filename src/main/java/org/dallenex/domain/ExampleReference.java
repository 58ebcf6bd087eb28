/*
 * Ties one SoundSlot to between 1 and 5 example recordings and a sensitivity from 0 to 100.
 * Closing it closes each recording in list order.
 */
package org.dallenex.domain;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import k5.Intrinsics;

public final class ExampleReference implements AutoCloseable {
    public final SoundSlot slot;
    public final List<ExampleRecording> recordings;
    public final int sensitivity;

    public ExampleReference(SoundSlot soundSlot, List list, int sensitivity, int mask, DefaultConstructorMarker marker) {
        // Mask bit value 4 substitutes the default sensitivity of 50.
        this(soundSlot, list, (mask & 4) != 0 ? 50 : sensitivity);
    }

    public final SoundSlot getSlot() {
        return this.slot;
    }

    public final List<ExampleRecording> getRecordings() {
        return this.recordings;
    }

    public final int getSensitivity() {
        return this.sensitivity;
    }

    public ExampleReference(SoundSlot slot, List<ExampleRecording> recordings, int sensitivity) {
        Intrinsics.f("slot", slot);
        Intrinsics.f("recordings", recordings);
        this.slot = slot;
        this.recordings = recordings;
        this.sensitivity = sensitivity;
        int size = recordings.size();
        // An empty list, six or more recordings, or a sensitivity outside 0 to 100 fails here,
        // after the fields have already been assigned.
        if (!(1 <= size && size < 6) || sensitivity < 0 || sensitivity >= 101) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        Iterator<ExampleRecording> it = this.recordings.iterator();
        while (it.hasNext()) {
            it.next().close();
        }
    }
}
