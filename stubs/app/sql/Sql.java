// Stand-in for stringResource (a.a_2.O) and kotlin.jdk7.AutoCloseableKt.closeFinally (AutoCloseable.use) under an invented name;
// normalizeScale and extractPatterns are the project's own speech-embedding steps.
package app.sql;

import app.music.NoUsableExampleException;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import org.dallenex.domain.ExampleFrame;
import org.dallenex.domain.ExamplePattern;
import org.dallenex.domain.ExampleRecording;

public final class Sql extends a.Sql {
    private Sql() {}

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The gain that brings the 99th-percentile magnitude of pcm[start, start + n) to 0.5, found through a histogram
     * of 16-bit magnitudes (32769 bins, cleared first); 1 when that magnitude is 0.
     */
    public static float normalizeScale(float[] pcm, int start, int[] histogram, int n) {
        Arrays.fill(histogram, 0);
        for (int i = start; i < start + n; i++) {
            histogram[Math.min(32768, Math.round(Math.abs(pcm[i]) * 32768))]++;
        }
        int remaining = n - n / 100;
        int bin = 0;
        while (bin < 32768 && (remaining -= histogram[bin]) > 0) bin++;
        return bin == 0 ? 1.0f : 0.5f * 32768 / bin;
    }

    /**
     * Rows of the embedding tensor (its last dimension wide; one row per 1280 input samples, each seeing 12400) as
     * frames whose level is the dB of the 1280 padded input samples around the row's centre; cut into patterns of up
     * to 100 frames overlapping by 10, as ExampleAudio cuts segments.
     */
    public static ExampleRecording extractPatterns(int[] shape, FloatBuffer output, float[] padded) {
        int width = shape[shape.length - 1];
        int rows = output.remaining() / width;
        if (rows < 4) throw new NoUsableExampleException();
        ArrayList<ExampleFrame> frames = new ArrayList<>();
        ArrayList<ExamplePattern> patterns = new ArrayList<>();
        try {
            for (int row = 0; row < rows; row++) {
                float[] embedding = new float[width];
                output.get(embedding);
                double energy = 0.0;
                int from = Math.max(0, row * 1280 + 6200 - 640), to = Math.min(padded.length, row * 1280 + 6200 + 640);
                for (int i = from; i < to; i++) energy += padded[i] * (double) padded[i];
                frames.add(new ExampleFrame(embedding, (float) (10 * Math.log10(Math.max(energy / Math.max(1, to - from), 1e-16)))));
            }
            for (int begin = 0; begin <= rows - 4; begin += 90) {
                int end = Math.min(rows, begin + 100);
                patterns.add(new ExamplePattern(frames.subList(begin, end), 0.5f, rows > 100 ? Boolean.FALSE : null));
                if (end == rows) break;
            }
            return new ExampleRecording("embedding", patterns);
        } catch (RuntimeException e) {
            for (ExamplePattern pattern : patterns) pattern.close();
            throw e;
        } finally {
            for (ExampleFrame frame : frames) w4.l_2.L(frame.getSpectrum(), 0.0f);
        }
    }
}
