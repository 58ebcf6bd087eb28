/*
 * Recognizes up to three enrolled sound references in a 16 kHz stream that arrives as fixed
 * 15600-sample windows, and returns at most one event per call. The constructor builds one tracker
 * per enrolled pattern and, when given a kernel factory, one batch over their alignment states.
 * For each new sample run, accept extracts feature frames and tracks a loud span against an
 * adaptive level threshold. It then scores every tracker and picks the reference whose best score
 * clears its sensitivity threshold and beats the runner-up by a margin. Per-slot arrays carry
 * onsets and boundary scores from frame to frame, so windows must arrive in timestamp order. close
 * releases the batch, trackers, extractor and references once.
 */
package org.dallenex.domain;

import app.tasks.EnrollmentData;

import common.HashCombiner;

import app.speech.align.AlignmentBatch;

import java.util.ArrayList;
import java.util.List;

import levels.LevelQuantizer;

import app.music.AlignmentState;
import app.music.ExampleTracker;
import app.music.ClosableHandle;
import app.music.LogMelExtractor;

import ranges.IntRanges;

import pairs.LabeledVector;

import w4.k_2;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.ListCapacity;
import collections.ListAppender;

import errors.ListUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StreamingExampleRecognition implements AutoCloseable {

    /**
     * This is the same 0.1 that lifts the activity threshold above the accept threshold in accept,
     * which uses the literal rather than this constant.
     */
    @Deprecated
    public static final float RELEASE_MARGIN = 0.1F;
    /**
     * This matches the 9-frame gap used inline in accept, both to release the loud span and to
     * expire a latched onset.
     */
    @Deprecated
    public static final int END_EVIDENCE_FRAMES = 9;

    public final List<ExampleReference> references;
    public final int hopSize;
    public final LogMelExtractor featureExtractor;
    public final ArrayList<LabeledVector> referenceStates;
    public final ArrayList<ExampleTracker> patternStates;
    public final ClosableHandle batchScorer;
    /**
     * Holds the onset frame of the last event emitted per slot, or -1 for none; accept only emits
     * when a new onset is strictly later.
     */
    public final long[] emittedFrames = {-1L, -1L, -1L};
    /**
     * Holds the onset latched per slot when its patterns start matching; it is reused while
     * matches keep coming and cleared after 9 frames without one.
     */
    public final long[] pendingOnsets = {-1L, -1L, -1L};
    /**
     * Holds the frame number of each slot's latest loose match, which is compared with frameCount
     * to expire the latched onset.
     */
    public final long[] matchFrames = {-1L, -1L, -1L};
    /**
     * Per-slot stores of the lowest boundary-pattern score per frame, indexed by frame modulo 16
     * and searched around the span end at release.
     */
    public final EnrollmentData[] slotStates = new EnrollmentData[3];
    /**
     * Counts recent frames per level bin 0..160 and stays in step with ringBuffer, so percentiles
     * need no sort.
     */
    public final int[] histogram = new int[(20 * 8) + 1];
    /**
     * Holds the level bins of the last 100 frames; frame k sits at index (k-1) % 100.
     */
    public final int[] ringBuffer = new int[25 * 4];
    /**
     * Events waiting to be returned, at most one per slot; accept hands back one per call.
     */
    public final k_2 events;
    /**
     * Counts the frames written into ringBuffer; once it reaches 100, each write first removes the
     * overwritten bin from histogram.
     */
    public long ringPos;
    public long frameCount;
    /**
     * First and last loud frame of the current span; activeStart is -1 when no span is open.
     */
    public long activeStart = -1L;
    public long activeEnd = -1L;
    /**
     * Stays null until the first accept, which then processes the whole window instead of one hop.
     */
    public Long lastTimestamp;
    /**
     * Bit slot-1 is set when any tracker of that slot scored under the loose threshold during the
     * latest accept.
     */
    public int activityMask;
    public boolean closed;

    /**
     * Defaults the hop to 7680 samples and leaves out the kernel factory and FFT backend (mask 14
     * = bits 2, 4 and 8).
     */
    public StreamingExampleRecognition(List<ExampleReference> references) {
        this(references, 0, (ExampleAlignmentKernelFactory) null, (FftBackend) null, 14, (DefaultConstructorMarker) null);
    }

    /**
     * Mask 8 defaults only the FFT backend.
     */
    public StreamingExampleRecognition(List<ExampleReference> references, int hopSize, ExampleAlignmentKernelFactory kernelFactory) {
        this(references, hopSize, kernelFactory, (FftBackend) null, 8, (DefaultConstructorMarker) null);
    }

    /**
     * Mask 12 defaults the kernel factory and the FFT backend.
     */
    public StreamingExampleRecognition(List<ExampleReference> references, int hopSize) {
        this(references, hopSize, (ExampleAlignmentKernelFactory) null, (FftBackend) null, 12, (DefaultConstructorMarker) null);
    }

    /**
     * Requires at most three references, all with distinct slots, and a hop of 1 to 15600 samples;
     * otherwise it throws IllegalArgumentException. If building trackers or the batch fails, every
     * tracker made so far is closed before the error is rethrown.
     */
    public StreamingExampleRecognition(List<ExampleReference> references, int hopSize, ExampleAlignmentKernelFactory kernelFactory, FftBackend fftBackend) {
        this.references = references;
        this.hopSize = hopSize;
        this.featureExtractor = new LogMelExtractor(fftBackend, 2);
        for (int slot = 0; slot < 3; slot++) {
            this.slotStates[slot] = new EnrollmentData(20);
        }
        this.events = new k_2(3);
        if (this.references.size() <= 3) {
            ArrayList slots = new ArrayList<>(ListCapacity.sizeOf(this.references));
            for (ExampleReference reference : this.references) {
                slots.add(reference.slot);
            }
            if (CollectionUtils.distinct(slots).size() == this.references.size()) {
                int i = this.hopSize;
                if (1 <= i && i < 15601) {
                    int sum = 0;
                    for (ExampleReference reference : this.references) {
                        int sum2 = 0;
                        for (ExampleRecording recording : (Iterable<ExampleRecording>) reference.recordings) {
                            sum2 += recording.patterns.size();
                        }
                        sum += sum2;
                    }
                    // Sized for the total pattern count across all recordings, so a failure part
                    // way through can still close every tracker built so far.
                    ArrayList allStates = new ArrayList<>(sum);
                    ArrayList states;
                    try {
                        states = new ArrayList<>(ListCapacity.sizeOf(this.references));
                        for (ExampleReference reference : this.references) {
                            ArrayList patterns = new ArrayList<>();
                            for (ExampleRecording recording : (Iterable<ExampleRecording>) reference.recordings) {
                                ListAppender.addAll(patterns, recording.patterns);
                            }
                            ArrayList trackers = new ArrayList<>(ListCapacity.sizeOf(patterns));
                            for (Object item : patterns) {
                                ExamplePattern p = (ExamplePattern) item;
                                ExampleTracker tracker = new ExampleTracker(p, kernelFactory);
                                allStates.add(tracker);
                                trackers.add(tracker);
                            }
                            states.add(new LabeledVector(reference, trackers));
                        }
                    } catch (Throwable th3) {
                        for (Object item : allStates) {
                            ExampleTracker p3 = (ExampleTracker) item;
                            try {
                                p3.close();
                            } catch (Throwable th4) {
                                ListUtils.logFailure(th4);
                            }
                        }
                        throw th3;
                    }
                    this.referenceStates = states;
                    try {
                        ArrayList flattened = new ArrayList<>();
                        for (LabeledVector labeledVector : this.referenceStates) {
                            ListAppender.addAll(flattened, (Iterable) labeledVector.value);
                        }
                        this.patternStates = flattened;
                        ClosableHandle batch;
                        // Without a kernel factory there is no batch, and accept steps each
                        // tracker on its own instead.
                        if (kernelFactory != null) {
                            ArrayList<AlignmentState> alignments = new ArrayList<>(ListCapacity.sizeOf(this.patternStates));
                            for (ExampleTracker tracker : this.patternStates) {
                                alignments.add(tracker.alignmentState);
                            }
                            batch = kernelFactory.createBatch(alignments);
                        } else {
                            batch = null;
                        }
                        this.batchScorer = batch;
                        return;
                    } catch (Throwable th) {
                        for (LabeledVector labeledVector : this.referenceStates) {
                            for (ExampleTracker p2 : (Iterable<ExampleTracker>) labeledVector.value) {
                                try {
                                    p2.close();
                                } catch (Throwable th2) {
                                    ListUtils.logFailure(th2);
                                }
                            }
                        }
                        throw th;
                    }
                }
            }
        }
        // Reached when any of the three requirements above fails.
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Bit 2 replaces hopSize with 24 * 320 = 7680 samples, bit 4 nulls the kernel factory and bit
     * 8 nulls the FFT backend; the other arguments pass through.
     */
    public StreamingExampleRecognition(List list, int hopSize, ExampleAlignmentKernelFactory kernelFactory, FftBackend backend, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(list, (i & 2) != 0 ? 24 * 320 : hopSize, (i & 4) != 0 ? null : kernelFactory, (i & 8) != 0 ? null : backend);
    }

    public final int getActivityMask() {
        return this.activityMask;
    }

    /**
     * Takes a window ending at timestamp in ms, and consecutive windows must be exactly one hop
     * apart: 7680 samples gives 7680 * 1000 / 16000 = 480 ms. Returns the oldest queued event or
     * null, and any exception, checked or not, propagates unwrapped.
     */
    public final RecognitionEvent accept(float[] pcm, long timestamp) {
        try {
            int[] ringBuffer = this.ringBuffer;
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            if (pcm.length != 15600) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Cleared on every call, so the mask reflects only the frames produced from this
            // window.
            this.activityMask = 0;
            Long previous = this.lastTimestamp;
            boolean firstChunk = previous == null;
            int hop = this.hopSize;
            if (!firstChunk) {
                if (previous == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                if (timestamp - previous.longValue() != hop * 1000L / 16000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            this.lastTimestamp = timestamp;
            // The first chunk is processed whole; each later chunk only adds its last hop of new samples.
            int start = firstChunk ? 0 : pcm.length - hop;
            int end = pcm.length;
            // The extractor yields a frame only once enough samples have accumulated, so one call
            // may produce zero, one or several frames.
            for (int i = start; i < end; i++) {
                ExampleFrame f = this.featureExtractor.push(pcm[i]);
                if (f == null) {
                    continue;
                }
                try {
                    this.frameCount++;
                    // Bin b stands for a level of b - 160 dB, so bin 160 is 0 dB and bin 0 is -160
                    // dB or lower.
                    int bin = IntRanges.clamp(LevelQuantizer.quantize(f.db) + 160, 0, 160);
                    long ringSlot = this.ringPos;
                    int fillIndex = (int) (ringSlot % ringBuffer.length);
                    // Once the ring has wrapped, the bin about to be overwritten leaves the
                    // histogram first, which keeps the counts equal to the ring contents.
                    if (ringSlot >= ringBuffer.length) {
                        this.histogram[ringBuffer[fillIndex]]--;
                    }
                    ringBuffer[fillIndex] = bin;
                    this.histogram[bin]++;
                    this.ringPos = ringSlot + 1L;
                    // Level histogram of recent frames: lo is the 20th percentile bin, hi the loudest non-empty bin.
                    int remaining = (int) (Math.min(this.ringPos, ringBuffer.length) / 5);
                    int lo;
                    for (lo = 0; lo < 160; lo++) {
                        int count = this.histogram[lo];
                        if (remaining < count) {
                            break;
                        }
                        remaining -= count;
                    }
                    int hi;
                    for (hi = 160; hi > 0 && this.histogram[hi] == 0; hi--) {
                    }
                    // The threshold is the higher of 7 dB above the floor (the floor taken as no
                    // lower than -110 dB) and 24 dB under the loudest recent frame. For example,
                    // lo 90 and hi 140 give max(-70 + 7, -20 - 24) = -44 dB.
                    float onsetThreshold = Math.max(Math.max(-110.0F, lo - 160.0F) + 7.0F, hi - 160.0F - 24.0F);
                    if (f.db >= onsetThreshold) {
                        if (this.activeStart < 0L) {
                            this.activeStart = this.frameCount;
                        }
                        // Trims leading span frames that now sit below a risen threshold; index
                        // activeStart - 1 holds the level of frame activeStart itself.
                        while (this.activeStart < this.frameCount
                                && ringBuffer[(int) ((this.activeStart - 1L) % ringBuffer.length)] - 160.0F < onsetThreshold) {
                            this.activeStart++;
                        }
                        this.activeEnd = this.frameCount;
                    }
                    // The span is released once 9 frames pass with no loud frame: a span whose
                    // last loud frame is 40 releases at frame 49.
                    boolean release = this.activeStart >= 0L && this.frameCount - this.activeEnd >= 9L;

                    // With a batch, all trackers are fed first and advanced together, and the loop
                    // below only reads their scores.
                    ClosableHandle batch = this.batchScorer;
                    if (batch != null) {
                        for (ExampleTracker tracker : this.patternStates) {
                            tracker.feed(f);
                        }
                        ((AlignmentBatch) batch).advanceAll();
                    }
                    ExampleReference bestReference = null;
                    long firstFrame = -1L;
                    float bestScore = Float.POSITIVE_INFINITY;
                    float secondScore = Float.POSITIVE_INFINITY;
                    for (LabeledVector labeledVector : this.referenceStates) {
                        ExampleReference reference = (ExampleReference) labeledVector.label;
                        List trackers = (List) labeledVector.value;
                        // Slot numbers start at 1, so slot 1 maps to bit 0 and array index 0.
                        int slot = reference.slot.number - 1;
                        long referenceStart = -1L;
                        float referenceScore = Float.POSITIVE_INFINITY;
                        for (Object item : trackers) {
                            ExampleTracker t = (ExampleTracker) item;
                            float score;
                            if (batch == null) {
                                t.feed(f);
                                AlignmentState state = t.alignmentState;
                                state.step();
                                score = state.bestScore;
                            } else {
                                score = t.alignmentState.bestScore;
                            }
                            int sensitivity = reference.sensitivity;
                            // Lower scores are better, and this loose threshold is the accept
                            // threshold plus 0.1: sensitivity 50 gives 50 * 0.0012 + 0.4 = 0.46.
                            if (score <= sensitivity * 0.0012F + 0.3F + 0.1F) {
                                this.activityMask |= 1 << slot;
                                this.matchFrames[slot] = this.frameCount;
                            }
                            AlignmentState alignment = t.alignmentState;
                            // A boundary pattern counts only when its alignment starts within 6
                            // frames of the span start, the span was loud within the last 2 frames
                            // and the score is finite; it is judged later, at release.
                            if (t.pattern.needsBoundary) {
                                long spanStart = this.activeStart;
                                if (spanStart >= 0L && (Math.abs(alignment.startFrame - spanStart) <= 6L
                                        && this.frameCount - this.activeEnd <= 2L
                                        && Math.abs(score) <= Float.MAX_VALUE)) {
                                    // Keep the lowest score seen per frame for this slot's boundary patterns.
                                    EnrollmentData spans = this.slotStates[slot];
                                    long frameIndex = this.frameCount;
                                    float[] scores = (float[]) spans.scores;
                                    // A negative score at this point throws
                                    // IllegalArgumentException.
                                    if (frameIndex <= 0L || !(Math.abs(score) <= Float.MAX_VALUE) || !(score >= 0.0F)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // Two frames 16 apart share an index, and the stored frame
                                    // number tells a stale entry from a second score for the same
                                    // frame.
                                    int index = (int) (frameIndex % 16);
                                    long[] frames = (long[]) spans.frames;
                                    if (frames[index] != frameIndex) {
                                        frames[index] = frameIndex;
                                        scores[index] = score;
                                    } else if (score < scores[index]) {
                                        scores[index] = score;
                                    }
                                }
                            } else if (score < referenceScore) {
                                if (score <= sensitivity * 0.0012F + 0.3F + 0.1F) {
                                    referenceStart = alignment.startFrame;
                                } else {
                                    referenceStart = -1L;
                                }
                                referenceScore = score;
                            }
                        }
                        // After 9 frames without a loose match the latched onset expires, so the
                        // next match starts a new onset.
                        if (this.frameCount - this.matchFrames[slot] >= 9L) {
                            this.pendingOnsets[slot] = -1L;
                        }
                        float spanScore;
                        if (release) {
                            EnrollmentData spans = this.slotStates[slot];
                            long spanEnd = this.activeEnd;
                            long[] frames = (long[]) spans.frames;
                            if (spanEnd <= 0L) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            spanScore = Float.POSITIVE_INFINITY;
                            for (int index = 0; index < frames.length; index++) {
                                long frame = frames[index];
                                // Only entries recorded within 4 frames either side of the span's
                                // last loud frame count, and entries with frame 0 or less are
                                // skipped.
                                if (frame > 0L && frame >= spanEnd - 4L && frame <= spanEnd + 4L) {
                                    float candidate = ((float[]) spans.scores)[index];
                                    if (candidate < spanScore) {
                                        spanScore = candidate;
                                    }
                                }
                            }
                        } else {
                            spanScore = Float.POSITIVE_INFINITY;
                        }
                        // At release, a better boundary score wins and takes the span start as its
                        // onset. Otherwise a valid onset is swapped for the latched one, so
                        // repeated matches of one sound keep the same onset.
                        if (release && spanScore < referenceScore) {
                            referenceStart = this.activeStart;
                            referenceScore = spanScore;
                        } else if (referenceStart >= 0L) {
                            if (this.pendingOnsets[slot] < 0L) {
                                this.pendingOnsets[slot] = referenceStart;
                            }
                            referenceStart = this.pendingOnsets[slot];
                        }
                        // A tie with the best score becomes the second score, which gives a zero
                        // margin and rejects the result below.
                        if (referenceScore < bestScore) {
                            secondScore = bestScore;
                            bestScore = referenceScore;
                            firstFrame = referenceStart;
                            bestReference = reference;
                        } else if (referenceScore < secondScore) {
                            secondScore = referenceScore;
                        }
                    }
                    float acceptThreshold = bestReference != null ? bestReference.sensitivity * 0.0012F + 0.3F : 0.0F;
                    // The best score must clear its own accept threshold and beat the runner-up by
                    // 0.055: scores 0.20 and 0.24 fail on their 0.04 margin. With one reference
                    // the runner-up stays infinite.
                    if (bestReference == null || !(bestScore <= acceptThreshold) || !(secondScore - bestScore >= 0.055F)) {
                        bestReference = null;
                    }
                    // The window timestamp belongs to its last sample, so sample i is (15599 - i)
                    // / 16 ms earlier; i = 14000 gives 1599000 / 16000 = 99 ms before.
                    long timestamp2 = timestamp - ((pcm.length - 1 - i) * 1000L) / 16000;
                    if (bestReference != null) {
                        SoundSlot slot2 = bestReference.slot;
                        if (firstFrame >= 0L) {
                            int slotI = slot2.number - 1;
                            // Requiring a strictly later onset stops one sound from being reported
                            // on every frame it keeps matching.
                            if (firstFrame > this.emittedFrames[slotI]) {
                                this.emittedFrames[slotI] = firstFrame;
                                long onsetFrame = Math.max(firstFrame - 1L, 0L);
                                // Frames step by 320 samples, so this is one frame earlier plus
                                // 512 samples, in ms from the first frame: firstFrame 11 gives (10
                                // * 320 + 512) * 1000 / 16000 = 232 ms.
                                long onsetMs = (onsetFrame * 320 + 512) * 1000 / 16000;
                                boolean queued = false;
                                // A slot whose event is still waiting is not queued again, even
                                // though its emittedFrames entry has already advanced.
                                for (Object queuedEvent : this.events) {
                                    if (((RecognitionEvent) queuedEvent).getSlot() == slot2) {
                                        queued = true;
                                        break;
                                    }
                                }
                                if (!queued) {
                                    this.events.addLast(new RecognitionEvent(bestReference.slot, timestamp2, 1.0F - bestScore, onsetMs));
                                }
                                // With distinct slots and at most one entry per slot, the queue
                                // holds no more than three events.
                                if (this.events.size() > 3) {
                                    throw new IllegalStateException("Check failed.");
                                }
                            }
                        }
                    }
                    // Release ends the span and clears every slot's boundary scores, so the next
                    // span starts empty.
                    if (release) {
                        this.activeStart = -1L;
                        for (EnrollmentData spans : this.slotStates) {
                            spans.reset();
                        }
                    }
                } finally {
                    // Runs in finally, so the frame's spectrum is zeroed even when processing it
                    // throws.
                    ArrayUtils.fillFloats(f.spectrum, 0.0F);
                }
            }
            if (this.events.isEmpty()) {
                return null;
            }
            // Only one event leaves per call; the others wait for later calls, even ones that
            // produce no new frames.
            return (RecognitionEvent) this.events.removeFirst();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A second call does nothing because of the closed flag, and accept throws
     * IllegalStateException afterwards. Every tracker is closed even if one throws, and the first
     * failure is rethrown only after the extractor and references are closed and all state arrays
     * are zeroed.
     */
    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            this.closed = true;
            try {
                ClosableHandle alignmentBatch = this.batchScorer;
                if (alignmentBatch != null) {
                    HashCombiner.release(alignmentBatch);
                }
            } finally {
                try {
                    Throwable firstError = null;
                    for (ExampleTracker e : this.patternStates) {
                        try {
                            e.close();
                        } catch (Throwable th) {
                            if (firstError == null) {
                                firstError = th;
                            }
                        }
                    }
                    if (firstError != null) {
                        throw firstError;
                    }
                } finally {
                    this.featureExtractor.close();
                    for (ExampleReference reference : this.references) {
                        reference.close();
                    }
                    ArrayUtils.fillLongs(this.emittedFrames, 0L);
                    ArrayUtils.fillLongs(this.pendingOnsets, 0L);
                    ArrayUtils.fillLongs(this.matchFrames, 0L);
                    for (EnrollmentData spans : this.slotStates) {
                        spans.reset();
                    }
                    ArrayUtils.fillInts(0, this.histogram);
                    ArrayUtils.fillInts(0, this.ringBuffer);
                    this.events.clear();
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Casting to the type variable lets a checked Throwable leave without a throws clause; callers
     * write throw rethrowUnchecked(...) so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
