// Stand-in for kotlin.io's closeFinally (Closeable.use) under an invented name; buildAcousticPattern is the project's own.
package app.coroutines;

import app.music.LogMelExtractor;
import app.music.NoUsableExampleException;
import java.util.ArrayList;
import org.dallenex.domain.ExampleFrame;
import org.dallenex.domain.ExamplePattern;

public final class CloseHelper {
    private CloseHelper() {}

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        a.a_2.l(closeable, cause);
    }

    /**
     * The 32-band log-mel pattern of pcm[range] (at most its first 100 frames), built as ExampleAudio.prepare builds
     * one from a segment; the frames are cleared afterwards.
     */
    public static ExamplePattern buildAcousticPattern(float[] pcm, p5.d_2 range) {
        ArrayList<ExampleFrame> frames = new ArrayList<>();
        try (LogMelExtractor extractor = new LogMelExtractor(null, 7)) {
            for (int i = range.d; i <= range.e; i++) {
                ExampleFrame frame = extractor.push(pcm[i]);
                if (frame != null) frames.add(frame);
            }
            if (frames.size() < 4) throw new NoUsableExampleException();
            return new ExamplePattern(frames.subList(0, Math.min(100, frames.size())), 0.5f, null);
        } finally {
            for (ExampleFrame frame : frames) w4.l_2.L(frame.getSpectrum(), 0.0f);
        }
    }

    public static float[] copyOf(float[] array) {
        return java.util.Arrays.copyOf(array, array.length);
    }
}
