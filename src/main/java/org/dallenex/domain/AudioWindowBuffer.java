/*
 * Turns a stream of single samples into overlapping 15,600-sample AudioWindow objects. The first
 * window comes once the ring fills, and another follows every windowSize samples after that. Each
 * window's array comes from a BufferPool of at most maxWindows arrays and goes back there when the
 * window is closed, so callers must close windows to keep the stream going.
 */
package org.dallenex.domain;

import app.music.BufferPool;

import kotlin.jvm.internal.DefaultConstructorMarker;

import w4.l_2;

public final class AudioWindowBuffer implements AutoCloseable {
    /**
     * Hop between emitted windows, from 1 to 15,600; the window length itself stays 15,600.
     */
    public final int windowSize;
    public final float[] ring;
    public final BufferPool pool;
    /**
     * Total samples accepted since construction. Its remainder by 15,600 is the next write slot,
     * which also holds the oldest sample.
     */
    public long writeCount;
    public boolean closed;

    public AudioWindowBuffer(int windowSize, int maxWindows) {
        this.windowSize = windowSize;
        if (1 > windowSize || windowSize >= 15_601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.ring = new float[15_600];
        this.pool = new BufferPool(maxWindows);
    }

    public /*synthetic*/ AudioWindowBuffer(int windowSize, int maxWindows, int mask, DefaultConstructorMarker marker) {
        // Defaults are a hop of 7,680 samples and 4 pooled arrays.
        this((mask & 1) != 0 ? 7_680 : windowSize, (mask & 2) != 0 ? 4 : maxWindows);
    }

    public AudioWindowBuffer() {
        this(0, 0, 3, null);
    }

    public AudioWindowBuffer(int windowSize) {
        this(windowSize, 0, 2, null);
    }

    public final AudioWindow accept(float f) {
        if (this.closed) {
            throw new IllegalStateException("Check failed.");
        }
        // Rejects NaN and both infinities, because for them the comparison is false.
        if (!(Math.abs(f) <= Float.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long index = this.writeCount;
        this.ring[(int) (index % this.ring.length)] = f;
        long written = index + 1;
        this.writeCount = written;
        // A window is emitted once the ring is full and then every windowSize samples.
        if (written < this.ring.length || (written - this.ring.length) % this.windowSize != 0) {
            return null;
        }
        BufferPool bufferPool = this.pool;
        float[] window;
        synchronized (bufferPool) {
            if (bufferPool.closed) {
                throw new IllegalStateException("Check failed.");
            }
            if (!bufferPool.free.isEmpty()) {
                window = (float[]) bufferPool.free.removeFirst();
            } else {
                int allocated = bufferPool.allocated;
                // Every array is already out with callers and none has been returned, so the
                // pipeline stops here rather than growing.
                if (allocated >= bufferPool.capacity) {
                    throw new IllegalStateException("Audio window ownership exceeded bounded pipeline");
                }
                bufferPool.allocated = allocated + 1;
                window = new float[15_600];
            }
        }
        // The slot the next sample would overwrite holds the oldest sample; after 23,280 samples,
        // start is 7,680.
        int start = (int) (this.writeCount % this.ring.length);
        // Unroll the ring so that the oldest sample comes first.
        float[] head = this.ring;
        l_2.F(head, window, 0, start, 0, 8);
        float[] tail = this.ring;
        l_2.B(tail, window, tail.length - start, 0, start);
        return new AudioWindow(window, this.writeCount, buffer -> {
            this.pool.recycle((float[]) buffer);
            return null;
        });
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        l_2.L(this.ring, 0.0f);
        this.writeCount = 0L;
        this.closed = true;
        this.pool.close();
    }
}
