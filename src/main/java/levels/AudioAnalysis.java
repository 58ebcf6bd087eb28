/*
 * Measures the first count samples in one pass, summing squares for RMS and tracking the largest
 * magnitude for the peak and clipping checks.
 */
package levels;

import app.music.AudioLevel;

/** Level of 16-bit PCM: RMS in dBFS (floored at -160), peak in [0, 1], and whether a sample reaches the clipping level (32604, as CapturedSample counts it). */
public final class AudioAnalysis {
    private AudioAnalysis() {}

    public static AudioLevel measure(short[] pcm, int count) {
        if (count < 0 || count > pcm.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        double sum = 0.0;
        int peak = 0;
        for (int i = 0; i < count; i++) {
            int s = pcm[i];
            sum += (double) s * s;
            peak = Math.max(peak, Math.abs(s));
        }
        // For example, the two samples 16384 and -16384 give an RMS of 0.5, about -6.02 dBFS, a
        // peak of 0.5 and no clipping. A count of 0 gives -160 dBFS and a peak of 0.
        double rms = count == 0 ? 0.0 : Math.sqrt(sum / count) / 32768.0;
        float dbfs = (float) Math.max(20.0 * Math.log10(Math.max(rms, 1e-8)), -160.0);
        // Math.abs of -32768 as an int is 32768, so the peak can reach exactly 1.
        return new AudioLevel(dbfs, Math.min(peak / 32768f, 1f), peak >= 32604);
    }
}
