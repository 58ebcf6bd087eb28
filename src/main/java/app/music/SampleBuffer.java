/*
 * Accumulates copies of PCM chunks until it holds ten seconds at its sample rate. close zeroes
 * every stored chunk, empties the list and blocks further appends.
 */
package app.music;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import arrays.ArrayFills;

/**
 * In-memory sample buffer holding up to ten seconds of PCM; [close] wipes the chunks.
 */
public final class SampleBuffer implements AutoCloseable {
    public final int capacity;
    public final ArrayList<short[]> chunks;
    public boolean closed;
    public int sampleCount;

    public SampleBuffer(int sampleRate) {
        // For example, 16000 Hz gives a capacity of 160000 samples. The capacity is computed
        // before the rate is checked.
        this.capacity = sampleRate * 10;
        this.chunks = new ArrayList<>();
        if (!SampleRates.SUPPORTED_RATES.contains(Integer.valueOf(sampleRate))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final void append(short[] chunk, int length) {
        if (this.closed) {
            throw new IllegalStateException("Check failed.");
        }
        // The length must fit in the space left. For example, with 159000 samples stored at 16
        // kHz, at most 1000 more are accepted.
        if (!(length >= 0 && length <= chunk.length && length <= this.capacity - this.sampleCount)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (length == 0) {
            return;
        }
        // Stores a copy of only the first length samples, so later reuse of the caller's array
        // does not change the buffer.
        short[] copyOf = Arrays.copyOf(chunk, length);
        this.chunks.add(copyOf);
        this.sampleCount += length;
    }

    @Override
    public final void close() {
        Iterator<short[]> it = this.chunks.iterator();
        while (it.hasNext()) {
            // Zeroes each chunk before the list drops its references.
            ArrayFills.clear(it.next());
        }
        this.chunks.clear();
        this.sampleCount = 0;
        this.closed = true;
    }
}
