/*
 * Gathers recognition events for background checking. submitHistory drops events from muted slots
 * or ones overlapping the slot's last queued window, copies each remaining event's audio out of a
 * ring buffer and pairs it with a model lease as a RecognitionJob. It then posts at most one drain
 * task, y_2 built with this verifier, to the single-thread executor. poll reports a stored
 * failure, otherwise hands back finished and empties it. The public methods that touch the queues
 * are synchronized, and closed is volatile.
 */
package org.dallenex.app.ml;

import androidx.lifecycle.y_2;

import app.calibration.CalibrationUtils;
import app.speech.align.NamedThreadFactory;
import app.speech.align.RateBudget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import org.dallenex.domain.RecognitionEvent;
import org.dallenex.domain.SoundSlot;
import org.dallenex.domain.SpeechReference;

import q2.e_2;

import w4.k_2;
import w4.l_2;
import w4.m_2;
import w4.n_2;
import w4.x_2;

/**
 * Queues emitted Speech events with their audio for verification on a single background thread,
 * at most three jobs at a time.
 */
public final class SpeechVerifier implements AutoCloseable {
    public final SpeechModels models;
    /**
     * Invoked on every check; bit n-1 set in the returned int mutes slot n.
     */
    public final Function0 slotMask;
    // Keyed by SoundSlot.
    public final LinkedHashMap referencesById;
    public final ExecutorService executor;
    public final k_2 jobs;
    /**
     * Window end of the last queued event per slot, indexed by slot number minus one, so slot
     * numbers must be 1 to 3; the initial -1 lets any non-negative first start time pass.
     */
    public final long[] lastEndMs;
    public final k_2 finished;
    public final AtomicReference<Throwable> failure;
    public final RateBudget budget;
    public volatile boolean closed;
    /**
     * Set when a drain task is posted, so further submissions only add to the queue instead of
     * posting again.
     */
    public boolean flushScheduled;

    public SpeechVerifier(SpeechModels speech, List<SpeechReference> references, Function0 slotMask) {
        models = speech;
        this.slotMask = slotMask;
        // The map starts with room for at least 16 entries.
        int capacity = x_2.o(n_2.M(references));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap map = new LinkedHashMap(capacity);
        Iterator it = references.iterator();
        // References keep list order; a later reference with the same slot replaces the earlier
        // value but keeps its position.
        while (it.hasNext()) {
            Object element = it.next();
            map.put(((SpeechReference) element).slot, element);
        }
        this.referencesById = map;
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
        this.jobs = new k_2(3);
        long[] endMs = new long[3];
        for (int i = 0; i < endMs.length; i++) {
            endMs[i] = -1;
        }
        this.lastEndMs = endMs;
        this.finished = new k_2(3);
        this.failure = new AtomicReference<>(null);
        RateBudget budget = new RateBudget();
        budget.budget = 12000000L;
        budget.lastMs = -1L;
        this.budget = budget;
    }

    public boolean isSlotMuted(SoundSlot slot) {
        int mask = ((Number) slotMask.invoke()).intValue();
        // Slot numbers are 1-based: slot 3 tests bit 2, so mask 4 mutes slot 3 only.
        return ((1 << (slot.number - 1)) & mask) != 0;
    }

    @Override
    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        for (RecognitionJob job : (Iterable<RecognitionJob>) jobs) {
            l_2.O(job.pcm);
            job.lease.close();
        }
        jobs.clear();
        finished.clear();
        executor.shutdownNow();
    }

    /**
     * Cuts each new event's audio out of the history ring buffer and queues it, replacing a queued
     * job for the same slot; one background task drains the queue.
     */
    public synchronized void submitHistory(String language, ArrayList<RecognitionEvent> events, short[] history, long historyEndSample) {
        if (closed) {
            throw new IllegalStateException("Check failed.");
        }
        ArrayList<RecognitionEvent> fresh = new ArrayList<>();
        for (RecognitionEvent event : events) {
            // An event passes only if its slot is unmuted and it starts at or after the end of the
            // last window queued for that slot.
            if (!isSlotMuted(event.getSlot()) && event.getOccurrenceStartMs() >= this.lastEndMs[event.getSlot().number - 1]) {
                fresh.add(event);
            }
        }
        ArrayList<RecognitionEvent> events2 = CalibrationUtils.distinct(fresh);
        if (events2.isEmpty()) {
            return;
        }
        for (RecognitionEvent event2 : events2) {
            // The span starts 300 ms before the event, clamped at 0, and ends 640 ms after the
            // window end, capped at the newest sample: start 2000 ms and window end 2500 ms give
            // samples 27200 to 50240.
            long startMs = event2.getOccurrenceStartMs() - 300;
            if (startMs < 0) {
                startMs = 0;
            }
            long startSample = (startMs * 16000L) / 1000L;
            long endSample = Math.min(historyEndSample, ((event2.getWindowEndMs() + 640) * 16000L) / 1000L);
            // The span must still be in the ring: no older than historyEndSample minus the ring
            // length, non-empty and no longer than the ring.
            if (startSample < historyEndSample - history.length || endSample <= startSample || endSample - startSample > history.length) {
                throw new IllegalStateException("Check failed.");
            }
            short[] pcm = new short[(int) (endSample - startSample)];
            for (int index = 0; index < pcm.length; index++) {
                // Absolute sample positions map into the ring by modulo: with a 48000-sample ring,
                // sample 50000 is read from index 2000.
                pcm[index] = history[(int) ((((long) index) + startSample) % ((long) history.length))];
            }
            SpeechModels.Lease lease;
            // If acquire throws, the copied audio gets the same l_2.O call that discarded jobs
            // get, and the error propagates.
            try {
                lease = models.acquire(language);
            } catch (Throwable e) {
                l_2.O(pcm);
                throw e;
            }
            // Looks for a queued job whose single candidate has the same slot; a job with zero or
            // several candidates makes this throw.
            Iterator iterator = jobs.iterator();
            RecognitionJob existing;
            while (true) {
                if (!iterator.hasNext()) {
                    existing = null;
                    break;
                }
                existing = (RecognitionJob) iterator.next();
                List candidates = existing.candidates;
                int size = candidates.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                if (((RecognitionEvent) candidates.get(0)).getSlot() == event2.getSlot()) {
                    break;
                }
            }
            // Replacing the older job keeps at most one queued job per slot; its lease is closed
            // here because the queue owned it.
            if (existing != null) {
                this.jobs.remove(existing);
                l_2.O(existing.pcm);
                existing.lease.close();
            }
            this.jobs.addLast(new RecognitionJob(lease, e_2.x(event2), pcm, (startSample * 1000L) / 16000L));
            // Later events for this slot must start at or after this window end to be queued.
            this.lastEndMs[event2.getSlot().number - 1] = event2.getWindowEndMs();
        }
        if (this.jobs.f > 3) {
            throw new IllegalStateException("Check failed.");
        }
        if (!this.flushScheduled) {
            this.flushScheduled = true;
            this.executor.execute(new y_2(8, this));
        }
    }

    public synchronized List poll() {
        // getAndSet takes and clears the error in one step, so each background failure is reported
        // by exactly one poll.
        Throwable andSet = failure.getAndSet(null);
        if (andSet != null) {
            throw new IllegalStateException("Speech verification interrupted", andSet);
        }
        List list = m_2.k0(finished);
        finished.clear();
        return list;
    }
}
