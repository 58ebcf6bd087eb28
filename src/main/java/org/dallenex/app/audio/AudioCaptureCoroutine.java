/*
 * Records up to ten seconds of microphone audio as a coroutine body and stores the result in a
 * shared holder. It takes the recorder's lock, checks permission and cancellation, and opens a
 * started PcmInput session. It then reads 100 ms chunks into a SampleBuffer and reports a level
 * measure and the elapsed milliseconds to the sink after each chunk. When the buffer fills,
 * cancellation is requested or the deadline passes, it joins the chunks into a CapturedSample.
 * Failures are mapped to CaptureException reasons, and the buffer, session and lock are released
 * on both success and failure.
 */
package org.dallenex.app.audio;

import android.app.Application;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.os.Build;
import android.os.SystemClock;

import app.audio.CaptureCancelledException;
import app.audio.CaptureException;
import app.audio.FailureReason;
import levels.AudioAnalysis;
import app.music.SampleBuffer;

import b5.i_2;

import j5.e_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import k5.w_2;

import org.dallenex.app.sync.RecordingLock;
import org.dallenex.domain.CapturedSample;

import services.AudioRecorder;

import u5.u_2;

import v4.n_2;

import z4.h_2;

public final class AudioCaptureCoroutine extends i_2 implements e_2 {
    /**
     * Receives the finished CapturedSample in its field d; it is left untouched when capture
     * fails.
     */
    public final w_2 resultHolder;
    /**
     * Supplies the cancellation flag, the lock that must be acquired before capture, and the
     * application used for the permission check.
     */
    public final AudioRecorder state;
    /**
     * Called once per successful read with the chunk's level measure and the elapsed capture time
     * in milliseconds as a Long.
     */
    public final e_2 sink;

    public AudioCaptureCoroutine(AudioRecorder speechMatcher, e_2 sampleMatcher, w_2 holder, z4.c_2 continuation) {
        super(2, continuation);
        this.state = speechMatcher;
        this.sink = sampleMatcher;
        this.resultHolder = holder;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        AudioCaptureCoroutine coroutine = (AudioCaptureCoroutine) p((u_2) obj, (z4.c_2) obj2);
        Object unit = n_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final z4.c_2 p(Object obj, z4.c_2 continuation) {
        e_2 sampleMatcher = this.sink;
        return new AudioCaptureCoroutine(this.state, sampleMatcher, this.resultHolder, continuation);
    }

    @Override
    public final Object r(Object obj) {
        try {
            FailureReason permission = FailureReason.PERMISSION;
            q2.e_2.J(obj);
            AudioRecorder matcher = this.state;
            AtomicBoolean atomicBoolean = matcher.cancelRequested;
            RecordingLock mutex = matcher.lock;
            // When the lock is held elsewhere this fails at once with UNAVAILABLE, before anything
            // is opened, so the cleanup below never runs for this case.
            boolean locked = mutex.tryAcquire();
            FailureReason unavailable = FailureReason.UNAVAILABLE;
            if (!locked) {
                throw new CaptureException(unavailable);
            }
            // These stay null until created, so the cleanup can tell what exists; PcmInput.release
            // accepts a null session.
            PcmInput.Session session = null;
            SampleBuffer sampleBuffer = null;
            Throwable failure = null;
            try {
                // A result other than 0, which is PERMISSION_GRANTED, means RECORD_AUDIO is not
                // granted.
                if (matcher.application.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                    throw new CaptureException(permission);
                }
                if (atomicBoolean.get()) {
                    throw new CaptureCancelledException();
                }
                session = PcmInput.INSTANCE.openStarted();
                AudioRecord recorder = session.component1();
                int rate = session.component2();
                sampleBuffer = new SampleBuffer(rate);
                int capacity = sampleBuffer.capacity;
                // Recording stops after ten seconds at the latest.
                long deadline = SystemClock.elapsedRealtime() + 10000L;
                // A chunk holds a tenth of a second of samples: 1600 at 16000 Hz, 4800 at 48000
                // Hz.
                int chunkSize = rate / 10;
                short[] chunk = new short[chunkSize];
                try {
                    // Checked before each read: the loop stops when the buffer has no room left,
                    // cancellation is requested, or the ten-second deadline passes.
                    while (capacity - sampleBuffer.sampleCount > 0 && !atomicBoolean.get() && SystemClock.elapsedRealtime() < deadline) {
                        h_2 context = e;
                        u5.w_2.k(context);
                        // It never asks for more than the remaining room; with 700 samples left at
                        // 16000 Hz it reads 700 instead of 1600.
                        int read = recorder.read(chunk, 0, Math.min(chunkSize, capacity - sampleBuffer.sampleCount), 0);
                        u5.w_2.k(context);
                        // getActiveRecordingConfiguration exists from API 29 on, so older devices
                        // skip the silenced check.
                        if (Build.VERSION.SDK_INT >= 29) {
                            AudioRecordingConfiguration activeRecordingConfiguration = recorder.getActiveRecordingConfiguration();
                            if (activeRecordingConfiguration != null && activeRecordingConfiguration.isClientSilenced()) {
                                throw new CaptureException(FailureReason.SILENCED);
                            }
                        }
                        // A read of zero or a negative error code ends capture with READ_ERROR.
                        if (read > 0) {
                            sampleBuffer.append(chunk, read);
                            // Elapsed time uses long arithmetic: 8000 samples at 16000 Hz gives
                            // 8000*1000/16000 = 500 ms, and the long keeps large counts from
                            // overflowing an int.
                            this.sink.g(AudioAnalysis.measure(chunk, read), new Long(sampleBuffer.sampleCount * 1000L / rate));
                            w4.l_2.O(chunk);
                        } else {
                            throw new CaptureException(FailureReason.READ_ERROR);
                        }
                    }
                    // An empty buffer, for example one cancelled before the first read, is
                    // reported as a cancellation rather than as an empty sample.
                    if (sampleBuffer.sampleCount == 0) {
                        throw new CaptureCancelledException();
                    }
                    u5.w_2.k(e);
                    w_2 holder = this.resultHolder;
                    int count;
                    // This IllegalStateException is caught below and turned into an UNAVAILABLE
                    // failure.
                    if (sampleBuffer.closed || (count = sampleBuffer.sampleCount) <= 0) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Joins the buffered chunks into one sample array.
                    short[] samples = new short[count];
                    ArrayList chunks = sampleBuffer.chunks;
                    int size = chunks.size();
                    int offset = 0;
                    int index = 0;
                    // Chunks are copied in list order, each placed right after the previous one.
                    while (index < size) {
                        Object item = chunks.get(index);
                        index++;
                        short[] part = (short[]) item;
                        System.arraycopy(part, 0, samples, offset, part.length);
                        offset += part.length;
                    }
                    holder.d = new CapturedSample(samples, rate);
                } finally {
                    w4.l_2.O(chunk);
                }
            } catch (SecurityException ignored) {
                failure = new CaptureException(permission);
            } catch (IllegalStateException | IllegalArgumentException ignored) {
                failure = new CaptureException(unavailable);
            } catch (Throwable t) {
                failure = t;
            }
            // On success sampleBuffer was created, so it is closed without a null check; the lock
            // is released in a finally so that a failing session release still frees it.
            if (failure == null) {
                sampleBuffer.close();
                try {
                    PcmInput.INSTANCE.release(session);
                } finally {
                    mutex.release(null);
                }
                return n_2.a;
            }
            // On failure the buffer may never have been created; the session and lock are released
            // in the same order as on success, and then the saved failure is rethrown.
            if (sampleBuffer != null) {
                sampleBuffer.close();
            }
            try {
                PcmInput.INSTANCE.release(session);
            } finally {
                mutex.release(null);
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes every throwable, checked or not, out of r unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from a method that cannot declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
