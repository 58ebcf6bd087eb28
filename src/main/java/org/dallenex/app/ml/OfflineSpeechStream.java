/*
 * Streams audio into offline Vosk recognizers, one per language among the one to three references,
 * each limited to a grammar of its targets' phrases plus an unknown token. Every chunk is
 * converted to 16-bit PCM, copied into a ring buffer that holds recent audio, and fed to each
 * session. Final results and throttled partial results are matched against the references, and the
 * matches go to the verifier along with the ring buffer. accept and poll return events the
 * verifier has ready, and close releases all native resources once.
 */
package org.dallenex.app.ml;

import app.functions.Action;
import app.music.RecognizedWord;
import app.speech.align.SpeechRuntime;
import app.tasks.DefaultMask;
import app.tasks.SpeechMatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import kotlin.math.MathKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.dallenex.domain.RecognitionEvent;
import org.dallenex.domain.SpeechReference;
import org.vosk.Recognizer;

/** Vosk speech stream with independent short-command recognizers per language. */
public final class OfflineSpeechStream implements StreamingSpeech {
    /**
     * One session per distinct language, so at most three.
     */
    public final ArrayList<RecognitionSession> slots;
    /**
     * 15600 samples is the largest chunk accept will take.
     */
    public final short[] pcmBuffer;
    /**
     * At 16 kHz, 496000 samples hold 31 seconds of audio.
     */
    public final short[] ringBuffer;
    public final SpeechVerifier eventCollector;
    /**
     * Total samples written so far; it also gives the next ring buffer position modulo its length.
     */
    public long samplesFed;
    public boolean awaitingFirstChunk;
    public boolean closed;

    public OfflineSpeechStream(SpeechModels models, List<SpeechReference> references) throws IOException {
        this(models, references, new DefaultMask(12));
    }

    public OfflineSpeechStream(SpeechModels models, List<SpeechReference> references, Action unacknowledgedMask) throws IOException {
        // These fields are assigned before any check that can throw, so the close call in the
        // outer catch block can run safely.
        slots = new ArrayList<>(3);
        pcmBuffer = new short[15600];
        ringBuffer = new short[496000];
        eventCollector = new SpeechVerifier(models, references, unacknowledgedMask);
        awaitingFirstChunk = true;
        int size = references.size();
        // Accepts 1 to 3 references and rejects an empty list or four or more.
        if (1 > size || size >= 4) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        try {
            // A LinkedHashMap keeps the languages in the order they first appear, which sets the
            // order of the sessions.
            LinkedHashMap<String, List<SpeechReference>> byLanguage = new LinkedHashMap<>();
            for (SpeechReference reference : references) {
                String language = reference.target.language;
                List<SpeechReference> group = byLanguage.get(language);
                if (group == null) {
                    group = new ArrayList<>();
                    byLanguage.put(language, group);
                }
                group.add(reference);
            }
            for (Map.Entry<String, List<SpeechReference>> entry : byLanguage.entrySet()) {
                String language = entry.getKey();
                List<SpeechReference> sounds = entry.getValue();
                SpeechModels.Lease lease = models.acquire(language);
                try {
                    for (SpeechReference sound : sounds) {
                        // Every target is checked before any recognizer is created, so one
                        // unsupported word fails the whole language.
                        if (!lease.supports(sound.target)) {
                            throw new IllegalStateException("Speech target contains an unsupported word");
                        }
                    }
                    ArrayList<String> phrases = new ArrayList<>(sounds.size());
                    for (SpeechReference sound : sounds) {
                        String phrase = lease.phrase(sound.target);
                        if (phrase == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        phrases.add(phrase);
                    }
                    ArrayList<String> withUnknown = new ArrayList<>(phrases);
                    withUnknown.add("[unk]");
                    // Removes duplicate phrases but keeps their first order; with phrases a, b, a
                    // the grammar is a, b, [unk].
                    List<String> grammar = new ArrayList<>(new LinkedHashSet<>(withUnknown));
                    Recognizer recognizer = new Recognizer(lease.model, 16000.0F, new JSONArray(grammar).toString());
                    try {
                        recognizer.setWords(true);
                        recognizer.setPartialWords(false);
                        recognizer.setEndpointerDelays(5.0F, 0.32F, 20.0F);
                        slots.add(new RecognitionSession(language, lease, recognizer, new SpeechMatcher(sounds)));
                    } catch (Throwable error) {
                        recognizer.close();
                        throw error;
                    }
                } catch (Throwable error) {
                    lease.close();
                    throw error;
                }
            }
        } catch (Throwable error) {
            // Release recognizers and leases already created for earlier languages.
            close();
            throw error;
        }
    }

    @Override
    public final List<RecognitionEvent> accept(float[] pcm, long sampleTimeMs, int newSamples) throws JSONException {
        // pcm holds a window of samples and newSamples counts how many at its end are new; it must
        // be 1 to pcm.length and the window at most 15600.
        if (closed || pcm.length > pcmBuffer.length || newSamples < 1 || newSamples > pcm.length) {
            throw new IllegalStateException("Check failed.");
        }
        // Only the newly read samples are fed, except for the first chunk, which is fed whole.
        int start = awaitingFirstChunk ? 0 : pcm.length - newSamples;
        int audioSamples = pcm.length - start;
        // Convert to 16-bit PCM, then keep a copy in the ring buffer.
        for (int i = 0; i < audioSamples; i++) {
            // Scales by 32767 and clamps: 0.5 becomes 16384, 1.2 is clamped to 32767, and -1.0
            // gives -32767.
            int sample = MathKt.roundToInt(pcm[start + i] * Short.MAX_VALUE);
            pcmBuffer[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample));
        }
        for (int i = 0; i < audioSamples; i++) {
            ringBuffer[(int) ((samplesFed + i) % ringBuffer.length)] = pcmBuffer[i];
        }
        samplesFed += audioSamples;
        awaitingFirstChunk = false;
        ArrayList<RecognitionEvent> events = new ArrayList<>(3);
        // The returned list holds only what the verifier had ready before this chunk; events
        // submitted below come out on a later accept or poll.
        events.addAll(eventCollector.poll());
        try {
            Iterator<RecognitionSession> slotsIterator = slots.iterator();
            while (slotsIterator.hasNext()) {
                RecognitionSession session = slotsIterator.next();
                String language = session.language;
                SpeechMatcher matcher = session.matcher;
                Recognizer rec = session.recognizer;
                if (rec.acceptWaveForm(pcmBuffer, audioSamples)) {
                    // Resetting the partial timer means the next partial check waits 960 ms after
                    // a final result.
                    session.partialAtMs = sampleTimeMs;
                    // A preview checked before this final result no longer applies.
                    session.checkedPreview = null;
                    // Once 30 s have passed since the last flush, the final result is taken and
                    // the clock restarts from this chunk.
                    boolean endOfSegment = sampleTimeMs - session.flushedAtMs >= 30000L;
                    String result = endOfSegment ? rec.getFinalResult() : rec.getResult();
                    if (endOfSegment) {
                        session.flushedAtMs = sampleTimeMs;
                    }
                    eventCollector.submitHistory(
                        language, matcher.matchEvents(SpeechRuntime.parseResults(result, false, sampleTimeMs), true), ringBuffer, samplesFed);
                } else {
                    // Partials are checked at most every 960 ms; a preview that already
                    // produced events is skipped while it stays unchanged.
                    if (sampleTimeMs - session.partialAtMs < 960L) {
                        continue;
                    }
                    session.partialAtMs = sampleTimeMs;
                    String partialJson = rec.getPartialResult();
                    // Rejects partial JSON longer than 65536 characters before parsing it.
                    if (partialJson.length() > 65536) {
                        throw new IllegalStateException("Check failed.");
                    }
                    String partialText = new JSONObject(partialJson).optString("partial");
                    if (Objects.equals(partialText, session.checkedPreview) || !matcher.matchesText(partialText)) {
                        continue;
                    }
                    // Word timings are only requested for a partial whose text matched.
                    rec.setPartialWords(true);
                    ArrayList<Object> timedWords;
                    try {
                        timedWords = new ArrayList<>();
                        for (Object word : SpeechRuntime.parseResults(rec.getPartialResult(), true, sampleTimeMs)) {
                            // Stops at the first word ending within the last 640 ms; at 5000 ms, a
                            // word ending at 4300 is kept and one ending at 4400 ends the loop.
                            if (((RecognizedWord) word).endMs > sampleTimeMs - 640) {
                                break;
                            }
                            timedWords.add(word);
                        }
                    } finally {
                        // Switch word timings off again even if parsing fails.
                        rec.setPartialWords(false);
                    }
                    ArrayList currentEvents = matcher.matchEvents(timedWords, false);
                    if (!currentEvents.isEmpty()) {
                        // Remembered only when it produced events, so a partial that did not match
                        // is checked again next time.
                        session.checkedPreview = partialText;
                    }
                    eventCollector.submitHistory(language, currentEvents, ringBuffer, samplesFed);
                }
            }
            return events;
        } finally {
            // Zeroes the converted samples even when a recognizer call or parsing throws.
            Arrays.fill(pcmBuffer, 0, audioSamples, (short) 0);
        }
    }

    @Override
    public final List<RecognitionEvent> poll() {
        return eventCollector.poll();
    }

    @Override
    public final void close() {
        // A second call does nothing, so the constructor's failure path and a later caller can
        // both call close.
        if (closed) {
            return;
        }
        closed = true;
        Arrays.fill(pcmBuffer, (short) 0);
        Arrays.fill(ringBuffer, (short) 0);
        eventCollector.close();
        // Sessions are released in the reverse of their creation order, and each lease is closed
        // even if closing its recognizer throws.
        ListIterator<RecognitionSession> iterator = slots.listIterator(slots.size());
        while (iterator.hasPrevious()) {
            RecognitionSession session = iterator.previous();
            try {
                session.recognizer.close();
            } finally {
                session.lease.close();
            }
        }
        slots.clear();
    }
}
