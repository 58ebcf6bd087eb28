/*
 * Builds the static tables for LogMelExtractor once: a 512-point Hann window, a 512-point RealFft,
 * and 32 triangular mel filters over 257 power bins. It also records the first and last nonzero
 * bin of each filter.
 */
package app.music;

import app.dsp.RealFft;

public final class MelFilterBank {
    public static final double[] hannWindow;
    public static final RealFft fft;
    public static final double[] melCenters;
    public static final float[][] filters;
    public static final int[] filterStart;
    public static final int[] filterEnd;

    public static double hzToMel(double hz) {
        return 2595.0 * Math.log10(hz / 700.0 + 1.0);
    }

    static {
        hannWindow = new double[512];
        for (var i = 0; i < 512; i++) {
            hannWindow[i] = 0.5 - 0.5 * Math.cos(2.0 * Math.PI * i / (512 - 1));
        }
        fft = new RealFft(512);
        var melMin = hzToMel(80.0);
        var melMax = hzToMel(7600.0);
        melCenters = new double[32 + 2];
        // Places 34 points evenly in mel from 80 Hz to 7600 Hz and stores them as fractional bin
        // positions at 16 kHz; e.g. 80 Hz maps to 80*512/16000 = 2.56.
        for (var i = 0; i < melCenters.length; i++) {
            var mel = melMin + (melMax - melMin) * i / (32 + 1);
            var hz = 700.0 * (Math.pow(10.0, mel / 2595.0) - 1.0);
            melCenters[i] = hz * 512 / 16000;
        }
        filters = new float[32][257];
        for (var i = 0; i < 32; i++) {
            for (var bin = 0; bin < 257; bin++) {
                var left = melCenters[i];
                var peak = melCenters[i + 1];
                var right = melCenters[i + 2];
                var lower = (bin - left) / (peak - left);
                var upper = (right - bin) / (right - peak);
                // Each filter is a triangle rising from point i to point i+1 and falling to point
                // i+2, clipped at zero, so filter i is nonzero only strictly between its outer
                // points.
                filters[i][bin] = (float) Math.max(0.0, Math.min(lower, upper));
            }
        }
        filterStart = new int[32];
        for (var i = 0; i < 32; i++) {
            var start = -1;
            for (var j = 0; j < 257; j++) {
                if (filters[i][j] != 0f) {
                    start = j;
                    break;
                }
            }
            // start, and end below, stay -1 for a filter that has no nonzero bin.
            filterStart[i] = start;
        }
        filterEnd = new int[filters.length];
        for (var i = 0; i < filters.length; i++) {
            var f = filters[i];
            var end = -1;
            for (var j = f.length - 1; j >= 0; j--) {
                if (f[j] != 0f) {
                    end = j;
                    break;
                }
            }
            filterEnd[i] = end;
        }
    }
}
