/*
 * Precomputes, once when the class loads, a 4096-point Hann window, a 4096-point RealFft, and 34
 * bin edges spaced geometrically from 180 Hz to 6000 Hz.
 */
package app.music;

import app.dsp.RealFft;

/** Window, log-spaced bin edges and FFT for 4096-point spectra at 16 kHz. */
public abstract class SpectrogramTables {
    public static final double[] window;
    public static final int[] binIndices;
    public static final RealFft fft;

    static {
        window = new double[4096];
        for (var i = 0; i < 4096; i++) {
            window[i] = 0.5 - 0.5 * Math.cos(2.0 * Math.PI * i / (4096 - 1));
        }
        binIndices = new int[34];
        for (var i = 0; i < binIndices.length; i++) {
            // Each edge is 180 Hz times 33.33 to the power i/33, expressed in bins; e.g. i = 0
            // gives 46.08, rounded to 46, and i = 33 gives 1536.
            var bin = Math.pow(33.333333333333336, i / 33.0) * 180.0 * 4096 / 16000;
            if (Double.isNaN(bin)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            binIndices[i] = bin > Integer.MAX_VALUE ? Integer.MAX_VALUE
                    : bin < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(bin);
        }
        fft = new RealFft(4096);
    }
}
