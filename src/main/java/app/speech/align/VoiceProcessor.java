/*
 * Owns a VoicePhraseMatcher, a pool of four 32000-float buffers, pending clips, history, one
 * failure slot, a ThrottleState and a one-thread executor on voice-search threads. checkHealth
 * surfaces trouble to callers: a recorded failure, or a stall once running inference or a queued
 * clip has waited over 5 s. close marks the processor closed, returns pending clip buffers to the
 * pool and calls release only when no worker is running; release runs its body once and records a
 * failure from closing the matcher.
 */
package app.speech.align;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import app.listening.VoicePhraseMatcher;

public final class VoiceProcessor implements AutoCloseable {

    public final VoicePhraseMatcher matcher;
    public final w4.k_2 freeBuffers;
    public final w4.k_2 pendingClips;
    public final w4.k_2 history;
    public final AtomicReference<Throwable> failure;
    public final ThrottleState throttle;
    public final ExecutorService executor;
    public boolean suspended;
    public volatile boolean closed;
    public boolean inferring;
    public boolean workerRunning;
    public boolean released;
    public volatile long lastEndMs;
    public volatile long lastOnsetMs;
    public volatile long lastQueuedAtMs;
    public volatile long lastInferenceMs;
    public volatile int dropCount;
    public long inferenceStartMs;

    public VoiceProcessor(VoicePhraseMatcher voicePhraseMatcher) {
        this.matcher = voicePhraseMatcher;
        // Four preallocated arrays; clearQueues puts each pending clip's pcm back here.
        w4.k_2 buffers = new w4.k_2(4);
        for (int i = 0; i < 4; i++) {
            buffers.addLast(new float[32000]);
        }
        this.freeBuffers = buffers;
        this.pendingClips = new w4.k_2(3);
        this.history = new w4.k_2(8);
        this.failure = new AtomicReference<>(null);
        this.throttle = new ThrottleState();
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
        this.inferenceStartMs = -1;
    }

    public final void checkHealth() {
        Throwable th = this.failure.get();
        if (th != null) {
            if (th instanceof OutOfMemoryError) {
                // OutOfMemoryError and VoiceException are rethrown unchanged; any other failure is
                // wrapped with code VOICE_INFERENCE_FAILED.
                throw (OutOfMemoryError) th;
            } else if (th instanceof VoiceException) {
                throw (VoiceException) th;
            } else {
                throw new VoiceException("VOICE_INFERENCE_FAILED", th);
            }
        } else {
            // -1 means nothing is waiting; inferenceStartMs also starts at -1.
            long startedMs = -1;
            if (this.inferring) {
                startedMs = this.inferenceStartMs;
            } else {
                w4.k_2 pending = this.pendingClips;
                AudioClip audioClip = (AudioClip) (pending.isEmpty() ? null : pending.e[pending.d]);
                if (audioClip != null) {
                    startedMs = audioClip.queuedAtMs;
                }
            }
            // Start times must come from SystemClock.elapsedRealtime; a clip queued at 10000
            // throws once that clock passes 15000.
            if (startedMs >= 0 && SystemClock.elapsedRealtime() - startedMs > 5000L) {
                throw new VoiceException("VOICE_WORKER_STALLED");
            }
        }
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        clearQueues();
        Iterator it = this.freeBuffers.iterator();
        while (it.hasNext()) {
            w4.l_2.L((float[]) it.next(), 0.0F);
        }
        if (!this.workerRunning) {
            release();
        }
        this.executor.shutdown();
    }

    public final void clearQueues() {
        Iterator it = this.pendingClips.iterator();
        while (it.hasNext()) {
            AudioClip audioClip = (AudioClip) it.next();
            w4.l_2.L(audioClip.pcm, 0.0F);
            this.freeBuffers.addLast(audioClip.pcm);
        }
        this.pendingClips.clear();
        this.history.clear();
    }

    public final void release() {
        if (!this.released) {
            this.released = true;
            try {
                c4.b_2.t(this.matcher);
            } catch (Throwable th) {
                AtomicReference<Throwable> atomicReference;
                do {
                    atomicReference = this.failure;
                } while (!atomicReference.compareAndSet(null, th) && atomicReference.get() == null);
            }
            this.executor.shutdown();
        }
    }
}
