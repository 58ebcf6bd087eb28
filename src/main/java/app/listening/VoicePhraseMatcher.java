/*
 * Matches a slice of live audio against voice phrases for a RecognitionSession. recognize copies
 * the samples, turns them into an ExampleRecording through the session's embedding session, and
 * asks VoicePhraseRecognition for a match. close releases the phrase recognition and then the
 * session's embedding session.
 */
package app.listening;

import app.music.NoUsableExampleException;

import java.util.Arrays;

import org.dallenex.app.ml.SpeechEmbeddingSession;
import org.dallenex.domain.ExampleRecording;
import org.dallenex.domain.RecognitionEvent;
import org.dallenex.domain.VoicePhraseRecognition;

public final class VoicePhraseMatcher implements AutoCloseable {
    public final RecognitionSession session;
    public final VoicePhraseRecognition phraseRecognition;

    public VoicePhraseMatcher(RecognitionSession recognitionSession, VoicePhraseRecognition phraseRecognition) {
        this.session = recognitionSession;
        this.phraseRecognition = phraseRecognition;
    }

    public final RecognitionEvent recognize(float[] samples, long timestamp, int sampleCount, long sampleRate) {
        // Only the first sampleCount values are copied; a larger count pads the copy with zeros
        // and a negative count throws.
        float[] copyOf = Arrays.copyOf(samples, sampleCount);
        k5.l_2.e("copyOf(...)", copyOf);
        try {
            SpeechEmbeddingSession embeddingSession = this.session.embeddingSession;
            // On a session built without an embedding session, recognize fails here with
            // IllegalStateException.
            if (embeddingSession == null) {
                throw new IllegalStateException("Required value was null.");
            }
            ExampleRecording preparePcm = embeddingSession.preparePcm("live", copyOf);
            RecognitionEvent match;
            try {
                match = this.phraseRecognition.match(preparePcm, timestamp, sampleRate);
            } catch (Throwable th) {
                a.a_2.l(preparePcm, th);
                throw th;
            }
            a.a_2.l(preparePcm, null);
            return match;
        } catch (NoUsableExampleException unused) {
            return null;
        } finally {
            // The copied samples are wiped in every outcome.
            w4.l_2.L(copyOf, 0.0f);
        }
    }

    @Override
    public final void close() {
        RecognitionSession recognitionSession = this.session;
        // The finally block closes the embedding session even when closing the phrase recognition
        // throws.
        try {
            this.phraseRecognition.close();
        } finally {
            SpeechEmbeddingSession speechEmbeddingSession = recognitionSession.embeddingSession;
            if (speechEmbeddingSession != null) {
                speechEmbeddingSession.close();
            }
        }
    }
}
