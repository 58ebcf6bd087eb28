/*
 * Runs one resumable step of work for one of two states chosen by stateId. g builds a fresh copy
 * through p, which stores the receiver in scope, and then runs r on that copy with the unit value.
 * In state 0, r passes the scope to u5.w_2.v twice: once with an m0_2 built from first and second,
 * and once with an androidx.lifecycle.d0_2 built from first and third. In every other state, r
 * feeds one AudioWindow to each recognizer the RecognitionSession holds and adds each one's thread
 * CPU time to session counters. It then segments speech sample by sample, rebuilds the session's
 * active-slot mask and returns at most one pending event together with the elapsed time.
 */
package app.actions;

import android.os.SystemClock;

import java.util.Iterator;

import app.listening.RecognitionSession;
import app.listening.TimedValue;
import app.music.MusicRecognizer;
import app.music.SpeechSegmenter;
import app.speech.align.Embedder;
import app.speech.align.PhraseDetector;
import app.speech.align.ThrottleState;
import org.dallenex.domain.AudioWindow;
import org.dallenex.domain.RecognitionEvent;
import org.dallenex.domain.StreamingExampleRecognition;

/**
 * Holds the captured arguments of one step; the same class serves both states, so every field is
 * typed Object and is cast in p and r.
 */
public final class AudioRecognitionContinuation extends b5.i_2 implements j5.e_2 {
    /**
     * Receiver handed to p; r casts it to the scope, so it must be set before r runs, which p does
     * on every copy it creates.
     */
    public Object scope;
    public final int stateId;
    /**
     * In state 0 these hold a w1.v_2, an m1_2 and an m0.u0_2; in any other state they hold a
     * TimedValue, a c2.z1_2 whose c is the RecognitionSession and whose d yields clock readings,
     * and the AudioWindow to process.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public AudioRecognitionContinuation(Object first, Object second, Object third, z4.c_2 continuation, int stateId) {
        super(2, continuation);
        this.stateId = stateId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object g(Object receiver, Object completion) {
        int stateId = this.stateId;
        u5.u_2 coroutineScope = (u5.u_2) receiver;
        z4.c_2 continuation = (z4.c_2) completion;
        // Both branches make a fresh instance bound to the given scope and completion and run its
        // body once with the unit value; state 0 returns unit directly, since its r returns
        // nothing else.
        switch (stateId) {
            case 0:
                {
                    AudioRecognitionContinuation created = (AudioRecognitionContinuation) p(coroutineScope, continuation);
                    v4.n_2 unit = v4.n_2.a;
                    created.r(unit);
                    return unit;
                }
            default:
                return ((AudioRecognitionContinuation) p(coroutineScope, continuation)).r(v4.n_2.a);
        }
    }

    @Override
    public final z4.c_2 p(Object obj, z4.c_2 continuation) {
        // A new instance is made instead of reusing this one, so each call gets its own scope; the
        // casts throw ClassCastException if the fields hold other types than the state expects.
        switch (stateId) {
            case 0:
                {
                    AudioRecognitionContinuation continuation2 = new AudioRecognitionContinuation(
                            (w1.v_2) first,
                            (m1_2) second,
                            (m0.u0_2) third,
                            continuation,
                            0);
                    continuation2.scope = obj;
                    return continuation2;
                }
            default:
                {
                    AudioRecognitionContinuation continuation3 = new AudioRecognitionContinuation(
                            (TimedValue) first,
                            (c2.z1_2) second,
                            (AudioWindow) third,
                            continuation,
                            1);
                    continuation3.scope = obj;
                    return continuation3;
                }
        }
    }

    @Override
    public final Object r(Object result) {
        switch (this.stateId) {
            case 0:
                {
                    q2.e_2.J(result);
                    u5.u_2 coroutineScope = (u5.u_2) this.scope;
                    w1.v_2 target = (w1.v_2) this.first;
                    // first goes to both submitted tasks, second only to the first task and third
                    // only to the second.
                    u5.w_2.v(coroutineScope, null, new m0_2(target, (m1_2) this.second, null, 0), 1);
                    u5.w_2.v(coroutineScope, null, new androidx.lifecycle.d0_2(target, (m0.u0_2) this.third, null, 1), 1);
                    return v4.n_2.a;
                }
            default:
                {
                    u5.u_2 coroutineScope = (u5.u_2) this.scope;
                    q2.e_2.J(result);
                    u5.w_2.j(coroutineScope);
                    TimedValue timedValue = (TimedValue) this.first;
                    // The label and timestamp are written before any recognizer runs, so they are
                    // set even if a recognizer later throws.
                    timedValue.timestamp = ((Number) ((j5.a_2) ((c2.z1_2) second).d).a()).longValue();
                    timedValue.value = "RECOGNIZE";
                    // A second reading of the same clock, used as the base for the elapsed time
                    // returned at the end.
                    long startNanos = ((Number) ((j5.a_2) ((c2.z1_2) second).d).a()).longValue();
                    RecognitionSession session = (RecognitionSession) ((c2.z1_2) second).c;
                    AudioWindow audioWindow = (AudioWindow) this.third;
                    float[] pcm = audioWindow.pcm;
                    long endMs = audioWindow.getEndMs();
                    // A closed session fails with IllegalStateException before any recognizer sees
                    // the samples.
                    if (session.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    long startCpuMs;
                    // The CPU start time is only read inside the phraseDetector and windowWorker
                    // branches, so it stays 0 when neither exists.
                    if (session.windowWorker == null && session.phraseDetector == null) {
                        startCpuMs = 0L;
                    } else {
                        startCpuMs = SystemClock.currentThreadTimeMillis();
                    }
                    // The hop-aligned recognizers only run on windows ending on the 480 ms grid
                    boolean atHop;
                    // With endMs 975 or 1455 the remainder is 0, so the embedder, the music
                    // recognizer and the window worker's accept run; with endMs 1200 it is 240,
                    // those are skipped and the window worker is only polled.
                    if ((endMs - 975L) % 480L == 0L) {
                        atHop = true;
                    } else {
                        atHop = false;
                    }
                    Embedder embedder = session.embeddingJob;
                    RecognitionEvent none = null;
                    RecognitionEvent classifierEvent;
                    // The embedder and classifier run only on hop windows; the features go to
                    // w4.l_2.L in finally, and the elapsed thread time, clamped at 0, is added to
                    // embeddingTimeMs even when classify throws.
                    if (embedder != null) {
                        if (!atHop) {
                            embedder = null;
                        }
                        if (embedder != null) {
                            long started = SystemClock.currentThreadTimeMillis();
                            float[] features = embedder.embed(pcm, 0);
                            try {
                                classifierEvent = session.fftBackend.classify(features, endMs);
                            } finally {
                                w4.l_2.L(features, 0.0F);
                                long spent = session.embeddingTimeMs;
                                long elapsed = SystemClock.currentThreadTimeMillis() - started;
                                session.embeddingTimeMs = spent + (elapsed < 0L ? 0L : elapsed);
                            }
                        } else {
                            classifierEvent = null;
                        }
                    } else {
                        classifierEvent = null;
                    }
                    MusicRecognizer musicRecognizer = session.musicSearch;
                    RecognitionEvent musicEvent;
                    // The music recognizer follows the same pattern: it runs on hop windows only,
                    // and its time goes to musicTimeMs in finally.
                    if (musicRecognizer != null) {
                        if (!atHop) {
                            musicRecognizer = null;
                        }
                        if (musicRecognizer != null) {
                            long started = SystemClock.currentThreadTimeMillis();
                            try {
                                musicEvent = musicRecognizer.recognize(pcm, endMs);
                            } finally {
                                long spent = session.musicTimeMs;
                                long elapsed = SystemClock.currentThreadTimeMillis() - started;
                                session.musicTimeMs = spent + (elapsed < 0L ? 0L : elapsed);
                            }
                        } else {
                            musicEvent = null;
                        }
                    } else {
                        musicEvent = null;
                    }
                    StreamingExampleRecognition streaming = session.streamingRecognition;
                    RecognitionEvent streamingEvent;
                    // Streaming recognition runs on every window, hop or not, and its time goes to
                    // streamingTimeMs.
                    if (streaming != null) {
                        long started = SystemClock.currentThreadTimeMillis();
                        try {
                            streamingEvent = streaming.accept(pcm, endMs);
                        } finally {
                            long spent = session.streamingTimeMs;
                            long elapsed = SystemClock.currentThreadTimeMillis() - started;
                            session.streamingTimeMs = spent + (elapsed < 0L ? 0L : elapsed);
                        }
                    } else {
                        streamingEvent = null;
                    }
                    // Segmentation runs only when a phrase detector exists; segmenter must then be
                    // non-null, or the loop throws on its first sample.
                    if (session.phraseDetector != null) {
                        long segmenterStarted = SystemClock.currentThreadTimeMillis();
                        // The first chunk is fed whole, later ones only past the overlap
                        int index;
                        if (session.firstChunk) {
                            index = 0;
                        } else {
                            index = session.overlapSamples;
                        }
                        int count = pcm.length;
                        for (; index < count; index++) {
                            SpeechSegmenter segmenter = session.segmenter;
                            if (segmenter == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            float sample = pcm[index];
                            // A new SegmentCallback bound to the session is made for each sample;
                            // it is only invoked when a segment is emitted.
                            SegmentCallback callback = new SegmentCallback(3, session);
                            float[] ring = segmenter.ringBuffer;
                            int[] histogram = segmenter.levelHistogram;
                            float[] segment = segmenter.segment;
                            float[] frame = segmenter.frame;
                            if (segmenter.closed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // The negated comparison rejects NaN as well as both infinities, since
                            // any comparison with NaN is false.
                            if (!(Math.abs(sample) <= Float.MAX_VALUE)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Each sample goes into the current frame and the lead-in ring, and
                            // into the segment once it is open and not yet full; segments open
                            // only at frame boundaries, so earlier samples live only in the ring.
                            frame[segmenter.frameFill++] = sample;
                            int filled = segmenter.segmentLength;
                            if (filled > 0 && filled < segment.length) {
                                segmenter.segmentLength = filled + 1;
                                segment[filled] = sample;
                            }
                            int ringPos = segmenter.ringPos;
                            ring[ringPos] = sample;
                            // Once full, the ring overwrites its oldest sample, and ringCount
                            // stops growing at ring.length.
                            segmenter.ringPos = (ringPos + 1) % ring.length;
                            segmenter.ringCount = Math.min(ring.length, segmenter.ringCount + 1);
                            segmenter.totalSamples += 1L;
                            // Level analysis happens once per full frame, after which frameFill
                            // restarts at 0.
                            if (segmenter.frameFill == frame.length) {
                                segmenter.frameFill = 0;
                                double energy = 0.0;
                                for (float frameSample : frame) {
                                    double value = frameSample;
                                    energy = value * value + energy;
                                }
                                // Mean-square power in decibels, floored at 1e-16 so that silence
                                // gives -160 dB instead of negative infinity; for example, samples
                                // all at 0.1 give a mean square of 0.01 and -20 dB.
                                double levelDb = Math.log10(Math.max(energy / frame.length, 1e-16)) * 10;
                                // Noise floor: the level below which a fifth of the recent frames lie
                                int remaining = Math.max(1, segmenter.historyCount / 5);
                                int bucketCount = histogram.length;
                                int level = 0;
                                // The loop walks the buckets from quietest upwards, subtracting
                                // counts. With 50 frames of history, remaining starts at 10; if
                                // the tenth frame falls in bucket 60, the floor is 60 - 160 = -100
                                // dB. If the buckets run out, the floor is -160.
                                while (true) {
                                    if (level >= bucketCount) {
                                        level = -160;
                                        break;
                                    }
                                    remaining -= histogram[level];
                                    if (remaining <= 0) {
                                        level -= 160;
                                        break;
                                    }
                                    level++;
                                }
                                // Until five frames of history exist, a fixed -82 dB is used;
                                // after that the threshold sits 8 dB above the floor, so a -100 dB
                                // floor gives -92.
                                double adaptiveThreshold = segmenter.historyCount < 5 ? -82.0 : level + 8.0;
                                double peakThreshold;
                                // Before a segment is open there is no peak limit, so the adaptive
                                // threshold alone decides; inside a segment, a frame also counts
                                // as voiced if it is within 20 dB of the loudest frame so far.
                                if (segmenter.segmentLength <= 0 && !segmenter.continuing) {
                                    peakThreshold = Double.POSITIVE_INFINITY;
                                } else {
                                    peakThreshold = segmenter.peakDb - 20.0;
                                }
                                // The lower of the two thresholds is used, but never below -90 dB,
                                // so the -92 from the example becomes -90.
                                if (levelDb >= Math.max(-90.0, Math.min(adaptiveThreshold, peakThreshold))) {
                                    if (segmenter.segmentLength == 0) {
                                        // A continued segment keeps its earlier start time; a
                                        // fresh one starts at the current sample count, so 32000
                                        // samples give 2000 ms at 16000 samples per second.
                                        if (!segmenter.continuing) {
                                            segmenter.segmentStartMs = segmenter.totalSamples * 1000 / 16000;
                                        }
                                        // Start the segment with the buffered lead-in
                                        int buffered = segmenter.ringCount;
                                        for (int k = 0; k < buffered; k++) {
                                            // Adding ring.length keeps the index non-negative
                                            // while copying oldest first; with length 4, ringPos 1
                                            // and ringCount 4, the indices are 1, 2, 3, 0.
                                            segment[k] = ring[(segmenter.ringPos - segmenter.ringCount + k + ring.length) % ring.length];
                                        }
                                        segmenter.segmentLength = segmenter.ringCount;
                                    }
                                    // A voiced frame records where voiced audio last ended and
                                    // resets the silence count.
                                    segmenter.lastVoicedLength = segmenter.segmentLength;
                                    segmenter.silenceSamples = 0;
                                    segmenter.peakDb = Math.max(segmenter.peakDb, levelDb);
                                } else if (segmenter.segmentLength > 0 || segmenter.continuing) {
                                    // Silence is only counted while a segment is open or
                                    // continuing.
                                    segmenter.silenceSamples += frame.length;
                                }
                                // The level is shifted by 160, so -160 dB maps to bucket 0 and
                                // -100 dB to bucket 60, with 0 and 160 passed as bounds to
                                // p5.e_2.m.
                                int levelBucket = p5.e_2.m((int) levelDb + 160, 0, 160);
                                int historyCount = segmenter.historyCount;
                                int[] history = segmenter.levelHistory;
                                // When the history ring is full, the entry about to be overwritten
                                // is first taken out of the histogram, so the histogram counts
                                // exactly the levels held in the history.
                                if (historyCount == history.length) {
                                    histogram[history[segmenter.historyPos]]--;
                                } else {
                                    historyCount++;
                                    segmenter.historyCount = historyCount;
                                }
                                int historyPos = segmenter.historyPos;
                                history[historyPos] = levelBucket;
                                histogram[levelBucket]++;
                                segmenter.historyPos = (historyPos + 1) % history.length;
                                int segmentLength = segmenter.segmentLength;
                                // A segment closes after 3840 silent samples (240 ms at 16000 per
                                // second) or when the segment buffer is full.
                                if (segmentLength > 0 && (segmenter.silenceSamples >= 3840 || segmentLength == segment.length)) {
                                    // Trailing audio is cut to at most 6400 samples (400 ms) past
                                    // the last voiced frame, and segments under 1600 samples (100
                                    // ms) are dropped; lastVoicedLength 10000 with segmentLength
                                    // 20000 emits 16400 samples.
                                    int emitLength = Math.min(segmentLength, segmenter.lastVoicedLength + 6400);
                                    if (emitLength >= 1600) {
                                        callback.onSegment(segment, emitLength, segmenter.totalSamples * 1000 / 16000);
                                    }
                                    boolean continuing;
                                    // A segment cut only because the buffer filled is marked
                                    // continuing, so the next segment keeps its start time, peak
                                    // and lead-in ring; a segment ended by silence clears them.
                                    if (segmenter.silenceSamples < 3840) {
                                        continuing = true;
                                    } else {
                                        continuing = false;
                                    }
                                    segmenter.continuing = continuing;
                                    if (!continuing) {
                                        w4.l_2.L(segmenter.ringBuffer, 0.0F);
                                        segmenter.ringPos = 0;
                                        segmenter.ringCount = 0;
                                    }
                                    w4.l_2.L(segmenter.segment, 0.0F);
                                    segmenter.segmentLength = 0;
                                    segmenter.lastVoicedLength = 0;
                                    segmenter.silenceSamples = 0;
                                    if (!segmenter.continuing) {
                                        segmenter.peakDb = -160.0;
                                    }
                                } else if (segmenter.continuing && segmenter.silenceSamples >= 3840) {
                                    segmenter.continuing = false;
                                    segmenter.silenceSamples = 0;
                                    segmenter.peakDb = -160.0;
                                    w4.l_2.L(segmenter.ringBuffer, 0.0F);
                                    segmenter.ringPos = 0;
                                    segmenter.ringCount = 0;
                                }
                            }
                        }
                        // Cleared after the first window, so later windows skip the overlapSamples
                        // that were already fed.
                        session.firstChunk = false;
                        long segmenterSpent = session.segmenterTimeMs;
                        long segmenterElapsed = SystemClock.currentThreadTimeMillis() - segmenterStarted;
                        session.segmenterTimeMs = segmenterSpent + (segmenterElapsed < 0L ? 0L : segmenterElapsed);
                        long processingMs = SystemClock.currentThreadTimeMillis() - startCpuMs;
                        if (processingMs < 0L) {
                            processingMs = 0L;
                        }
                        PhraseDetector detector = session.phraseDetector;
                        RecognitionEvent detectedEvent;
                        // Detector state is read and changed under its own lock; the processing
                        // time measured so far is charged to the throttle, and at most one ready
                        // event is taken per window.
                        synchronized (detector) {
                            detector.refresh();
                            if (detector.closed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            if (processingMs < 0L) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            detector.throttle.spend(SystemClock.elapsedRealtime(), processingMs);
                            ThrottleState throttle = detector.throttle;
                            long now = SystemClock.elapsedRealtime();
                            throttle.onBacklog(detector.pending.f, now);
                            if (detector.events.isEmpty()) {
                                detectedEvent = null;
                            } else {
                                detectedEvent = (RecognitionEvent) detector.events.removeFirst();
                            }
                        }
                        if (detectedEvent != null) {
                            session.pushEvent(detectedEvent);
                        }
                        // Without a window worker, the processing statistics are recorded here;
                        // with one, they are recorded once in the branch below, so they are not
                        // counted twice.
                        if (session.windowWorker == null) {
                            session.maxProcessingMs = Math.max(session.maxProcessingMs, processingMs);
                            session.totalProcessingMs += processingMs;
                        }
                    }
                    if (session.windowWorker != null) {
                        long processingMs = SystemClock.currentThreadTimeMillis() - startCpuMs;
                        if (processingMs < 0L) {
                            processingMs = 0L;
                        }
                        session.maxProcessingMs = Math.max(session.maxProcessingMs, processingMs);
                        session.totalProcessingMs += processingMs;
                        // On hop windows the worker gets the samples, 7680 (480 ms at 16000
                        // samples per second, one hop) and the processing time; otherwise it is
                        // only polled with the processing time, and each returned event is pushed
                        // to the session.
                        for (RecognitionEvent event : atHop ? session.windowWorker.accept(pcm, endMs, 7680, processingMs) : session.windowWorker.poll(processingMs)) {
                            session.pushEvent(event);
                        }
                    }
                    // Collect which recognizers are currently active as a bit mask
                    int classifierMask = session.fftBackend.activeMask;
                    MusicRecognizer musicForMask = session.musicSearch;
                    int withMusic = classifierMask | (musicForMask != null ? musicForMask.slotMask : 0);
                    StreamingExampleRecognition streamingForMask = session.streamingRecognition;
                    int withStreaming = withMusic | (streamingForMask != null ? streamingForMask.activityMask : 0);
                    SpeechSegmenter segmenter = session.segmenter;
                    int voiceBits;
                    // Voice bits stay set while a segment is open and not yet 240 ms silent, or
                    // while the detector is busy or still has pending input.
                    if (segmenter == null || segmenter.segmentLength <= 0 || segmenter.silenceSamples >= 3840) {
                        PhraseDetector detector = session.phraseDetector;
                        if (detector != null) {
                            boolean detectorBusy;
                            synchronized (detector) {
                                detectorBusy = !(!detector.busy && detector.pending.isEmpty());
                            }
                            if (detectorBusy) {
                                voiceBits = session.voiceMask;
                            } else {
                                voiceBits = 0;
                            }
                        } else {
                            voiceBits = 0;
                        }
                    } else {
                        voiceBits = session.voiceMask;
                    }
                    int withVoice = withStreaming | voiceBits;
                    PhraseDetector detector = session.phraseDetector;
                    int queuedBits;
                    if (detector != null) {
                        synchronized (detector) {
                            Iterator iterator = detector.events.iterator();
                            queuedBits = 0;
                            while (iterator.hasNext()) {
                                // Subtraction binds tighter than the shift, so slot number n sets
                                // bit n-1; slot 3 sets the value 4.
                                queuedBits |= 1 << ((RecognitionEvent) iterator.next()).getSlot().number - 1;
                            }
                        }
                    } else {
                        queuedBits = 0;
                    }
                    session.activeMask = withVoice | queuedBits;
                    // After the two assignments the array holds musicEvent, streamingEvent and
                    // classifierEvent, which is the order they are pushed in.
                    RecognitionEvent[] events = {streamingEvent, musicEvent, classifierEvent};
                    events[0] = musicEvent;
                    events[1] = streamingEvent;
                    for (int n = 0; n < 3; n++) {
                        RecognitionEvent event = events[n];
                        if (event != null) {
                            session.pushEvent(event);
                        }
                    }
                    // Every event still waiting in pendingEvents also marks its slot as active.
                    for (RecognitionEvent event : (Iterable<RecognitionEvent>) session.pendingEvents) {
                        int activeMask = session.activeMask;
                        session.activeMask = 1 << event.getSlot().number - 1 | activeMask;
                    }
                    w4.k_2 pending = session.pendingEvents;
                    // A pendingEvents.f above 3 fails with IllegalStateException.
                    if (pending.f > 3) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Only the oldest pending event is returned per call and the rest stay for
                    // later calls; null is returned when none is waiting.
                    RecognitionEvent nextEvent = !pending.isEmpty() ? (RecognitionEvent) session.pendingEvents.removeFirst() : none;
                    // The clock difference is divided by 1,000,000, treating the readings as
                    // nanoseconds, and negatives are clamped to 0; a difference of 5,000,000 gives
                    // 5 ms.
                    long elapsedMs = (((Number) ((j5.a_2) ((c2.z1_2) second).d).a()).longValue() - startNanos) / 1000000;
                    long clampedMs = elapsedMs < 0L ? 0L : elapsedMs;
                    return new v4.g_2(nextEvent, Long.valueOf(clampedMs));
                }
        }
    }
}
