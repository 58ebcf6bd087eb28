/*
 * Buffers samples in a 512-slot ring. Every 320 samples after the first 512, it turns the window
 * into 32 log-mel values shifted to zero mean, plus a frame level in dB. Constructor flag bit 1
 * clear reuses one shared frame, bit 2 picks the relative floor, and bit 4 passes null instead of
 * the FFT backend. push throws once close has run.
 */
package app.music;

import java.util.Arrays;

import org.dallenex.domain.ExampleFrame;
import org.dallenex.domain.FftBackend;

/** Computes mean-shifted log-mel frames and frame levels from a sample stream. */
public final class LogMelExtractor implements AutoCloseable {
    public final boolean centered;
    public final double floorRatio;
    public final FftBackend fft;
    public final float[] window = new float[512];
    public final double[] realPart = new double[512];
    public final double[] imagPart = new double[512];
    public final double[] power = new double[257];
    /**
     * This is the shared output when centered is true. Each emitting push overwrites its spectrum
     * and db, so callers must copy them before the next push.
     */
    public final ExampleFrame frame = new ExampleFrame(
            new float[32],
            -160.0f
    );
    public long sampleCount;
    public boolean closed;

    public LogMelExtractor(FftBackend fft, int flags) {
        this.centered = (flags & 1) == 0;
        this.floorRatio = (flags & 2) == 0 ? 1e-6 : 0.03;
        this.fft = (flags & 4) != 0 ? null : fft;
        if (!(1e-6 <= floorRatio && floorRatio <= 1.0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public ExampleFrame push(float f) {
        if (!(closed == false)) throw new IllegalStateException("Check failed.");
        if (!(Math.abs(f) <= Float.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        var n = sampleCount;
        window[(int) (n % window.length)] = f;
        sampleCount = n + 1L;
        // A frame is produced every 320 samples once the window is full.
        if (!(sampleCount >= window.length &&
                (sampleCount - window.length) % 320 == 0L)) return null;
        // The condition above is met at sample counts 512, 832, 1152 and so on.
        var sum = 0.0;
        for (var x : window) sum += x;
        var mean = sum / window.length;
        // sampleCount modulo 512 is the oldest slot, so the loop reads the ring in time order.
        var index = (int) (sampleCount % window.length);
        var power = 0.0;
        for (var count = 0; count < window.length; count++) {
            var x = window[index] - mean;
            index = index + 1;
            if (index == window.length) index = 0;
            // power sums the squared mean-removed samples before the Hann window is applied, and
            // feeds the dB level below.
            power = x * x + power;
            var w = x * MelFilterBank.hannWindow[count];
            realPart[count] = w;
            imagPart[count] = 0.0;
        }
        MelFilterBank.fft.transform(realPart, imagPart, fft);
        // The 257 bins run from 0 through half of the 512-point transform.
        for (var count = 0; count < this.power.length; count++) {
            var re = realPart[count];
            var im = imagPart[count];
            this.power[count] = re * re + im * im;
        }
        var mel = centered ? frame.spectrum : new float[32];
        var peak = 0.0;
        for (var count = 0; count < mel.length; count++) {
            var filter = MelFilterBank.filters[count];
            var start = MelFilterBank.filterStart[count];
            var end = MelFilterBank.filterEnd[count];
            var sumValue = 0.0;
            for (var j = start; j <= end; j++) sumValue += this.power[j] * filter[j];
            mel[count] = (float) sumValue;
            peak = Math.max(peak, sumValue);
        }
        // Bands below floorRatio times the strongest band are raised to that floor; e.g. peak 1e4
        // with ratio 0.03 floors at 300. The 1e-20 keeps the log finite when every band is zero.
        var floor = Math.max(peak * floorRatio, 1e-20);
        var sumLog = 0.0;
        for (var i = 0; i < mel.length; i++) {
            var lv = Math.log(Math.max(mel[i], floor));
            mel[i] = (float) lv;
            sumLog += lv;
        }
        var mean_log = sumLog / mel.length;
        for (var i = 0; i < mel.length; i++) mel[i] = mel[i] - (float) mean_log;
        // This is the mean square over 512 samples in dB, never below -160 because of the 1e-16
        // floor.
        var db = (float) (10 * Math.log10(Math.max(power / window.length, 1e-16)));
        if (centered) {
            frame.db = db;
            return frame;
        }
        return new ExampleFrame(mel, db);
    }

    @Override
    public void close() {
        closed = true;
        w4.l_2.L(window, 0f);
        Arrays.fill(realPart, 0, realPart.length, 0.0);
        Arrays.fill(imagPart, 0, imagPart.length, 0.0);
        Arrays.fill(power, 0, power.length, 0.0);
        w4.l_2.L(frame.spectrum, 0f);
        sampleCount = 0L;
    }
}
