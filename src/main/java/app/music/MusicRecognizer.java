/*
 * Passes the new PCM of each 15600-sample window through SpectralOnsetDetector, keeps recent
 * hashes in hashWindow, and asks the matcher for a match on every call. A match is reported only
 * when it repeats the previous call's slot and recording with an offset within one frame. It is
 * not reported again for a slot while the label and offset stay near that slot's last report.
 * After the first call, calls must come exactly 480 samples apart.
 */
package app.music;

import java.util.List;

import org.dallenex.app.ml.NativeFftBackend;
import org.dallenex.app.ml.NativeMusicSearchBackend;
import org.dallenex.domain.PreparedMusicMatcher;
import org.dallenex.domain.RecognitionEvent;

/** Matches the rolling music hash window against prepared fingerprints and reports stable matches. */
public final class MusicRecognizer implements AutoCloseable {
    public final SpectralOnsetDetector hashExtractor;
    public final PreparedMusicMatcher matcher;
    public final w4.k_2 hashWindow;
    /**
     * Hold the last reported offset and label for three slots, indexed by slot number minus one,
     * so slot numbers must be 1 to 3.
     */
    public final long[] lastEmitFrames;
    public final String[] lastLabels;
    public Long lastSampleTime;
    public long frameCount;
    public MusicMatch lastMatch;
    public long lastMatchOffset;
    public int slotMask;

    public MusicRecognizer(
            List<MusicReference> references,
            NativeFftBackend nativeFft,
            NativeMusicSearchBackend nativeMatcher
    ) {
        hashExtractor = new SpectralOnsetDetector(nativeFft);
        matcher = new PreparedMusicMatcher(references, nativeMatcher);
        hashWindow = new w4.k_2(96);
        var frames = new long[3];
        for (var i = 0; i < frames.length; i++) {
            frames[i] = Long.MIN_VALUE;
        }
        lastEmitFrames = frames;
        lastLabels = new String[3];
    }

    public RecognitionEvent recognize(float[] pcmWindow, long sampleTime) {
        k5.l_2.f("pcm", pcmWindow);
        if (!(pcmWindow.length == 15600)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        var bootstrap = lastSampleTime == null;
        if (!bootstrap) {
            Long j = lastSampleTime;
            if (j == null) {
                throw new IllegalStateException("Required value was null.");
            }
            if (!(sampleTime - j == 480L)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        lastSampleTime = sampleTime;
        // After the first window only the newest 7680 samples are new.
        var start = bootstrap ? 0 : pcmWindow.length - 7680;
        for (int i = start; i < pcmWindow.length; i++) {
            var hash = hashExtractor.push(pcmWindow[i]);
            if (hash != null) {
                var hashWindow = this.hashWindow;
                // removeFirst runs before addLast whenever f equals the 96 given to the
                // constructor.
                if (hashWindow.f == 96) {
                    hashWindow.removeFirst();
                }
                hashWindow.addLast(hash);
                frameCount = frameCount + 1L;
            }
        }
        var match = matcher.match(w4.m_2.k0(hashWindow));
        slotMask = match == null ? 0 : (1 << (match.slot.number - 1));
        // This is the reference start relative to frameCount less f; e.g. referenceStart 50,
        // frameCount 200 and f 96 give 50 - 104 = -54.
        var matchOffset = (match == null ? 0L : match.referenceStart) - (frameCount - hashWindow.f);
        var continuous = match != null &&
                (lastMatch == null ? null : lastMatch.slot) == match.slot &&
                k5.l_2.b(lastMatch == null ? null : lastMatch.recording, match.recording) &&
                Math.abs(matchOffset - lastMatchOffset) <= 1L;
        // lastMatch and its offset are stored before the early returns, so a null match also
        // breaks continuity for the next call.
        lastMatch = match;
        lastMatchOffset = matchOffset;
        if (!continuous || match == null) return null;
        var slot = match.slot;
        var label = match.recording;
        var idx = slot.number - 1;
        // Suppresses a repeat for the same slot when the label matches and the offset is within 2
        // frames of the last report.
        if (k5.l_2.b(lastLabels[idx], label) &&
                Math.abs(matchOffset - lastEmitFrames[idx]) <= 2L
        ) return null;
        lastLabels[idx] = label;
        lastEmitFrames[idx] = matchOffset;
        // The first argument is the negated offset times 256 plus 4096, scaled to milliseconds at
        // 16 kHz; e.g. offset -54 gives (13824 + 4096) * 1000 / 16000 = 1120.
        var eventTime = p5.e_2.n(
                (((-matchOffset) * 256) + 4096) * 1000 / 16000,
                0L, sampleTime);
        return new RecognitionEvent(
                match.slot,
                sampleTime,
                1 - match.error,
                eventTime
        );
    }

    @Override
    public void close() {
        hashExtractor.close();
        matcher.close();
        hashWindow.clear();
        lastMatch = null;
        w4.l_2.M(lastEmitFrames, 0L);
        w4.l_2.N(lastLabels, null);
    }
}
