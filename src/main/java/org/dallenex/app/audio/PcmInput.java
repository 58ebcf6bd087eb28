/*
 * Opens a started 16-bit mono AudioRecord by trying a fixed list of audio source and sample rate
 * pairs in order, and returns the first that initializes and reaches the recording state. Each
 * attempt builds the recorder, turns on automatic gain control where it can be enabled and turns
 * off the noise suppressor where it is controllable, bundling all of it in a Session. A failed
 * attempt gives up that session and moves on to the next pair; if none starts, a CaptureException
 * with UNAVAILABLE is thrown. The caller owns the returned Session and hands it back through
 * release, which closes it.
 */
package org.dallenex.app.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import app.audio.CaptureException;
import app.audio.FailureReason;

import java.util.ArrayList;
import java.util.Iterator;

import k5.l_2;

import v4.g_2;

import w4.r_2;

public final class PcmInput {
    public static final int $stable = 0;
    /**
     * Single shared instance; the helper methods and the factory lambda all go through INSTANCE.
     */
    public static final PcmInput INSTANCE = new PcmInput();

    private PcmInput() {
    }

    /**
     * Returns an enabled AutomaticGainControl for the recorder's audio session, or null when the
     * effect is unavailable, cannot be enabled, or any step throws; an effect that was created but
     * not kept is released before returning null.
     */
    private final AutomaticGainControl automaticGain(AudioRecord audioRecord) {
        AutomaticGainControl automaticGainControl = null;
        try {
            if (AutomaticGainControl.isAvailable()) {
                automaticGainControl = AutomaticGainControl.create(audioRecord.getAudioSessionId());
            } else {
                automaticGainControl = null;
            }
            if (automaticGainControl != null) {
                // Enables it only when this client has control; without control it is kept only if
                // it is already enabled.
                if (!automaticGainControl.getEnabled() && automaticGainControl.hasControl()) {
                    automaticGainControl.setEnabled(true);
                }
                if (automaticGainControl.getEnabled()) {
                    return automaticGainControl;
                }
            }
        } catch (RuntimeException | LinkageError ignored) {
        }
        if (automaticGainControl != null) {
            try {
                automaticGainControl.release();
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }

    /**
     * Creates the suppressor, switches it off when controllable and returns it either way, so
     * Session can release it later; returns null when it is unavailable or on error.
     */
    private final NoiseSuppressor disableSuppression(AudioRecord audioRecord) {
        NoiseSuppressor noiseSuppressor = null;
        try {
            if (NoiseSuppressor.isAvailable()) {
                noiseSuppressor = NoiseSuppressor.create(audioRecord.getAudioSessionId());
            } else {
                noiseSuppressor = null;
            }
            if (noiseSuppressor != null && noiseSuppressor.hasControl()) {
                noiseSuppressor.setEnabled(false);
            }
            return noiseSuppressor;
        } catch (RuntimeException | LinkageError ignored) {
            if (noiseSuppressor != null) {
                try {
                    noiseSuppressor.release();
                } catch (RuntimeException ignoredRelease) {
                }
            }
            return null;
        }
    }

    /**
     * Builds and initializes one AudioRecord for a (source, rate) pair, or returns null when the
     * platform reports no valid buffer size or the record does not initialize.
     */
    private static final Session openStarted$lambda$1(g_2 pair) {
        l_2.f("<destruct>", pair);
        int source = ((Number) pair.d).intValue();
        int sampleRate = ((Number) pair.e).intValue();
        // Mono input (16) with 16-bit PCM encoding (2).
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, 16, 2);
        // getMinBufferSize returns a value of zero or below as an error for combinations the
        // device does not support.
        if (minBufferSize <= 0) {
            return null;
        }
        // The buffer holds at least two 100 ms chunks: at 16000 Hz, 1600 samples times 4 bytes is
        // 6400, which is used unless twice the minimum is larger, so a 4000-byte minimum gives
        // 8000.
        AudioRecord record = new AudioRecord.Builder().setAudioSource(source).setAudioFormat(new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(16).setEncoding(2).build()).setBufferSizeInBytes(Math.max(minBufferSize * 2, (sampleRate / 10) * 4)).build();
        // 1 is AudioRecord.STATE_INITIALIZED; an uninitialized record is released here because it
        // is not returned.
        if (record.getState() != 1) {
            record.release();
            return null;
        }
        PcmInput input = INSTANCE;
        return new Session(record, sampleRate, input.automaticGain(record), input.disableSuppression(record), source);
    }

    /**
     * Starts recording and reports success only if the state is now RECORDSTATE_RECORDING (3);
     * exceptions go to the caller.
     */
    private static final boolean openStarted$lambda$2(Session session) {
        l_2.f("session", session);
        session.getRecorder().startRecording();
        return session.getRecorder().getRecordingState() == 3;
    }

    // Tries each audio source at 16 kHz and then at 48 kHz until one starts recording.
    public final Session openStarted() throws CaptureException {
        // Candidate pairs in try order: (6, 16000), (6, 48000), (1, 16000), (1, 48000).
        ArrayList arrayList = new ArrayList();
        Iterator it = w4.l_2.y(new Integer[]{6, 1}).iterator();
        while (it.hasNext()) {
            int source = ((Number) it.next()).intValue();
            r_2.O(arrayList, w4.l_2.y(new g_2[]{new g_2(Integer.valueOf(source), Integer.valueOf(16000)), new g_2(Integer.valueOf(source), Integer.valueOf(48000))}));
        }
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object candidate = arrayList.get(index);
            index++;
            Session session;
            try {
                // A null result or a construction error of these three kinds skips straight to the
                // next pair.
                session = openStarted$lambda$1((g_2) candidate);
                if (session == null) {
                    continue;
                }
            } catch (UnsupportedOperationException | IllegalArgumentException | IllegalStateException ignored) {
                continue;
            }
            // A start that returns false or throws one of the three listed exceptions reaches the
            // cleanup call after this block, and then the next pair is tried; any other throwable
            // gets the same cleanup call and is rethrown.
            try {
                if (openStarted$lambda$2(session)) {
                    return session;
                }
            } catch (UnsupportedOperationException | IllegalArgumentException | IllegalStateException ignored) {
            } catch (Throwable failure) {
                try {
                    c4.b_2.s(session);
                } catch (RuntimeException ignored) {
                }
                throw failure;
            }
            try {
                c4.b_2.s(session);
            } catch (RuntimeException ignored) {
            }
        }
        // Reached only when every pair failed to build or start.
        throw new CaptureException(FailureReason.UNAVAILABLE);
    }

    /**
     * Accepts null, which the capture code passes when opening failed.
     */
    public final void release(Session session) {
        if (session != null) {
            session.close();
        }
    }

    /**
     * Owns one recorder and its optional gain and suppressor effects; close releases them at most
     * once, guarded by closed.
     */
    public static final class Session implements AutoCloseable {
        public static final int $stable = 8;
        /**
         * Set before any release, so a repeated close, or a concurrent one serialized by
         * synchronized, does nothing.
         */
        private boolean closed;
        private final AutomaticGainControl gain;
        private final AudioRecord recorder;
        private final int rate;
        private final NoiseSuppressor suppressor;
        private final int source;

        public Session(AudioRecord audioRecord, int rate, AutomaticGainControl gain, NoiseSuppressor noiseSuppressor, int source) {
            l_2.f("recorder", audioRecord);
            this.recorder = audioRecord;
            this.rate = rate;
            this.gain = gain;
            this.suppressor = noiseSuppressor;
            this.source = source;
        }

        /**
         * component1 and component2 let callers unpack the recorder and the rate, as the capture
         * loop does.
         */
        public final AudioRecord component1() {
            return this.recorder;
        }

        public final int component2() {
            return this.rate;
        }

        /**
         * False when no gain control was kept or when querying it throws.
         */
        public final boolean getAutomaticGainEnabled() {
            AutomaticGainControl automaticGainControl = this.gain;
            try {
                if (automaticGainControl != null) {
                    if (automaticGainControl.getEnabled()) {
                        return true;
                    }
                }
            } catch (RuntimeException ignored) {
            }
            return false;
        }

        public final int getRate() {
            return this.rate;
        }

        public final AudioRecord getRecorder() {
            return this.recorder;
        }

        public final int getSource() {
            return this.source;
        }

        @Override
        public synchronized void close() {
            if (!this.closed) {
                this.closed = true;
                try {
                    if (this.recorder.getRecordingState() == 3) {
                        this.recorder.stop();
                    }
                } catch (IllegalStateException ignored) {
                } catch (Throwable stopFailure) {
                    // Stop failed with something other than IllegalStateException: the rest is
                    // released and this is rethrown, unless a later release throws a non-runtime
                    // error, which replaces it.
                    try {
                        AutomaticGainControl automaticGainControl = this.gain;
                        if (automaticGainControl != null) {
                            automaticGainControl.release();
                        }
                    } catch (RuntimeException ignored) {
                    } catch (Throwable gainFailure) {
                        try {
                            NoiseSuppressor noiseSuppressor = this.suppressor;
                            if (noiseSuppressor != null) {
                                noiseSuppressor.release();
                            }
                        } catch (RuntimeException ignored) {
                        } finally {
                            // The finally releases the recorder even when the suppressor release
                            // throws something other than a RuntimeException.
                            this.recorder.release();
                        }
                        throw gainFailure;
                    }
                    try {
                        NoiseSuppressor noiseSuppressor = this.suppressor;
                        if (noiseSuppressor != null) {
                            noiseSuppressor.release();
                        }
                    } catch (RuntimeException ignored) {
                    } catch (Throwable suppressorFailure) {
                        this.recorder.release();
                        throw suppressorFailure;
                    }
                    this.recorder.release();
                    throw stopFailure;
                }
                // Normal path after stop: the same release order and failure rules as the branch
                // above.
                try {
                    AutomaticGainControl automaticGainControl = this.gain;
                    if (automaticGainControl != null) {
                        automaticGainControl.release();
                    }
                } catch (RuntimeException ignored) {
                } catch (Throwable gainFailure) {
                    try {
                        NoiseSuppressor noiseSuppressor = this.suppressor;
                        if (noiseSuppressor != null) {
                            noiseSuppressor.release();
                        }
                    } catch (RuntimeException ignored) {
                    } catch (Throwable suppressorFailure) {
                        this.recorder.release();
                        throw suppressorFailure;
                    }
                    this.recorder.release();
                    throw gainFailure;
                }
                try {
                    NoiseSuppressor noiseSuppressor = this.suppressor;
                    if (noiseSuppressor != null) {
                        noiseSuppressor.release();
                    }
                } catch (RuntimeException ignored) {
                } catch (Throwable suppressorFailure) {
                    this.recorder.release();
                    throw suppressorFailure;
                }
                this.recorder.release();
            }
        }
    }
}
