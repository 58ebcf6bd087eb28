/*
 * Holds one block of exactly 15,600 float samples that ends at a given absolute sample count, and
 * hands its array to an optional recycler when closed. Closing is synchronized and guarded by the
 * recycled flag, so the recycler receives the array at most once, even when close is called
 * repeatedly or from several threads.
 */
package org.dallenex.domain;

import j5.c_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import k5.Intrinsics;

import w4.l_2;

public final class AudioWindow implements AutoCloseable {
    public final float[] pcm;
    public final long endSamples;
    public final c_2 recycler;
    public boolean recycled;

    public AudioWindow(float[] pcm, long endSamples, c_2 recycler) {
        Intrinsics.f("pcm", pcm);
        this.pcm = pcm;
        this.endSamples = endSamples;
        this.recycler = recycler;
        // endSamples counts every sample written up to the window's end, so it can never be
        // smaller than the window itself.
        if (pcm.length != 15_600 || endSamples < pcm.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public /*synthetic*/ AudioWindow(float[] pcm, long endSamples, c_2 recycler, int mask, DefaultConstructorMarker marker) {
        this(pcm, endSamples, (mask & 4) != 0 ? null : recycler);
    }

    public final float[] getPcm() {
        return this.pcm;
    }

    public final long getEndSamples() {
        return this.endSamples;
    }

    /**
     * Converts at 16,000 samples per second with integer division, so endSamples of 15,600 gives
     * 975 ms.
     */
    public final long getEndMs() {
        return (this.endSamples * ((long) 1000)) / ((long) 16_000);
    }

    @Override // java.lang.AutoCloseable
    public synchronized void close() {
        if (this.recycled) {
            return;
        }
        this.recycled = true;
        l_2.L(this.pcm, 0.0f);
        c_2 block = this.recycler;
        if (block != null) {
            block.k(this.pcm);
        }
    }
}
