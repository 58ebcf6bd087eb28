/*
 * Owns the recognizers used on live audio for one set of music, example and voice references, and
 * releases them all in close. The constructor builds only the parts whose reference lists are
 * non-empty, picks the window size and records a bit mask of voice slots. addEvent keeps a queue
 * of pending RecognitionEvents with at most one per slot. If building the streaming example
 * recognizer fails, the partly built session is closed before the error is rethrown.
 */
package app.listening;

import android.content.res.AssetManager;

import app.music.MusicRecognizer;
import app.music.ProfileMatcher;
import app.music.SpectrogramState;

import app.speech.align.VoiceProcessor;
import app.speech.align.YamnetClassifier;

import java.util.Iterator;
import java.util.List;

import org.dallenex.app.ml.NativeExampleAlignmentFactory;
import org.dallenex.app.ml.NativeFftBackend;
import org.dallenex.app.ml.NativeMusicSearchBackend;
import org.dallenex.app.ml.SpeechEmbeddingSession;
import org.dallenex.app.ml.SpeechWindowWorker;
import org.dallenex.domain.ExampleReference;
import org.dallenex.domain.RecognitionEvent;
import org.dallenex.domain.SoundSlot;
import org.dallenex.domain.StreamingExampleRecognition;
import org.dallenex.domain.VoicePhraseRecognition;

public final class RecognitionSession implements AutoCloseable {
    public final SpeechEmbeddingSession embeddingSession;
    public final SpeechWindowWorker windowWorker;
    /**
     * Never assigned in this class; close closes it when present and then clears it.
     */
    public YamnetClassifier classifier;
    public final int windowSize;
    public final ProfileMatcher fftBackend;
    public final MusicRecognizer musicSearch;
    public final VoiceProcessor phraseDetector;
    public final SpectrogramState exampleMatcher;
    public final StreamingExampleRecognition streamingRecognition;
    public final w4.k_2 eventQueue;
    /**
     * Example: voices in slots 1 and 3 give binary 101, which is 5.
     */
    public final int voiceMask;
    public final int exampleCount;
    public final int musicCount;
    public final int offset;
    /**
     * These time fields, the frame counter and running are not read in this class; running is set
     * true by the constructor.
     */
    public long windowStart;
    public long windowEnd;
    public long firstTimestamp;
    public long eventTime;
    public long lastTimestamp;
    public long lastEventTime;
    public int frameCounter;
    public boolean running;
    public boolean closed;

    public RecognitionSession(AssetManager assetManager, List list, List list2, List list3, SpeechEmbeddingSession embeddingSession, SpeechWindowWorker windowWorker) {
        // The labels passed here name the three lists: list is music, list2 examples and list3
        // voices.
        k5.l_2.f("music", list);
        k5.l_2.f("examples", list2);
        k5.l_2.f("voices", list3);
        this.embeddingSession = embeddingSession;
        this.windowWorker = windowWorker;
        // Larger windows when only music is recognized.
        this.windowSize = windowWorker == null && list2.isEmpty() && list3.isEmpty() ? 7680 : 2560;
        this.fftBackend = new ProfileMatcher(w4.t_2.d);
        // Each optional recognizer stays null when its list is empty, and close skips the nulls.
        this.musicSearch = list.isEmpty() ? null : new MusicRecognizer(list, NativeFftBackend.INSTANCE, NativeMusicSearchBackend.INSTANCE);
        List voicesTmp = list3.isEmpty() ? null : list3;
        VoiceProcessor voiceprocessortmp = null;
        if (voicesTmp != null) {
            VoicePhraseRecognition voicePhraseRecognition = new VoicePhraseRecognition(voicesTmp);
            // If building the VoiceProcessor throws, the new VoicePhraseRecognition is closed so
            // it does not outlive the failed build, and the error is rethrown.
            try {
                // The matcher gets this session, which is how it reaches embeddingSession during
                // recognition and in its own close.
                voiceprocessortmp = new VoiceProcessor(new VoicePhraseMatcher(this, voicePhraseRecognition));
            } catch (Throwable th) {
                voicePhraseRecognition.close();
                throw th;
            }
        }

        this.phraseDetector = voiceprocessortmp;
        // Created under the same non-empty voice list test as the phrase detector.
        this.exampleMatcher = (list3.isEmpty() ? null : list3) != null ? new SpectrogramState() : null;
        this.running = true;
        this.eventQueue = new w4.k_2(3);

        // One bit per voice slot, slots numbered from 1.
        Iterator iterator = list3.iterator();
        int voiceMaskTmp = 0;
        while (iterator.hasNext()) {
            // Java masks int shift counts to five bits, so slot 33 would land on bit 0 again.
            voiceMaskTmp |= 1 << (((ExampleReference) iterator.next()).slot.number - 1);
        }

        this.voiceMask = voiceMaskTmp;
        this.exampleCount = list2.size();
        this.musicCount = list.size();
        this.offset = 0;

        StreamingExampleRecognition streamingTmp = null;
        try {
            if (!list2.isEmpty()) {
                // Uses the window size chosen above; since examples are present here, that size is
                // always 2560, never 7680.
                streamingTmp = new StreamingExampleRecognition(list2, this.windowSize, NativeExampleAlignmentFactory.INSTANCE, NativeFftBackend.INSTANCE);
            }
        } catch (Throwable th) {
            // The streaming field is still null at this point, so close releases only what was
            // already built and sets closed, which makes any later close a no-op.
            close();
            throw th;
        }

        this.streamingRecognition = streamingTmp;
    }

    /**
     * Appends event unless one for the same slot is already queued; in that case the new event is
     * dropped and the earlier one is kept.
     */
    public final void addEvent(RecognitionEvent event) {
        w4.k_2 pool = this.eventQueue;
        boolean exists = false;

        if (!pool.isEmpty()) {
            Iterator iterator = pool.iterator();
            while (iterator.hasNext()) {
                if (((RecognitionEvent) iterator.next()).getSlot() == event.getSlot()) {
                    exists = true;
                    break;
                }
            }
        }

        // At most one queued event per slot.
        if (!exists) {
            pool.addLast(event);
        }

        // The queue's f field is compared with the slot count after the append, so when it is
        // larger, IllegalStateException is thrown with the event already queued.
        if (pool.f > SoundSlot.Companion.getCount()) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public final void close() {
        // closed is set before anything is released, so a repeated or reentrant call returns at
        // once.
        if (this.closed) {
            return;
        }

        this.closed = true;
        YamnetClassifier yamnetTmp = this.classifier;
        if (yamnetTmp != null) {
            yamnetTmp.close();
        }

        // Cleared so the closed classifier cannot be reached through the field.
        this.classifier = null;

        MusicRecognizer musicTmp = this.musicSearch;
        if (musicTmp != null) {
            musicTmp.close();
        }

        StreamingExampleRecognition streamingTmp = this.streamingRecognition;
        if (streamingTmp != null) {
            streamingTmp.close();
        }

        VoiceProcessor voiceTmp = this.phraseDetector;
        if (voiceTmp != null) {
            voiceTmp.close();
        }

        SpectrogramState specTmp = this.exampleMatcher;
        if (specTmp != null) {
            specTmp.close();
        }

        // Without a phrase detector nothing else closes the embedding session.
        if (voiceTmp == null) {
            SpeechEmbeddingSession speechTmp = this.embeddingSession;
            if (speechTmp != null) {
                speechTmp.close();
            }
        }

        // The window worker is closed whichever recognizers existed.
        SpeechWindowWorker windowTmp = this.windowWorker;
        if (windowTmp != null) {
            windowTmp.close();
        }

        // Pending events are discarded along with the recognizers.
        this.eventQueue.clear();
    }
}
