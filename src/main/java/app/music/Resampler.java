/*
 * Converts signed 16-bit PCM to float samples at 16000 Hz. A static block builds the filter kernel
 * once, and resample either scales the input directly or filters and decimates it with that
 * kernel.
 */
package app.music;

import java.util.ArrayList;

import math.MathUtils;

/**
 * Band-limited resampling to 16000 Hz: 48 kHz input is downsampled 3:1 through a 193-tap
 * Blackman-windowed sinc; 16 kHz input is only scaled to floats; all other rates are rejected.
 */
public abstract class Resampler {
    public static final double[] kernel;

    static {
        // Each tap is a sinc centered at offset 96, multiplied by a 193-point Blackman window
        // whose span is 192, so taps 0 and 192 sit at the window ends.
        double[] taps = new double[193];
        for (int tap = 0; tap < 193; tap++) {
            int offset = tap - 96;
            double sinc;
            if (offset == 0) {
                // Equals the limit of sin(a·x)/(π·x) as x goes to 0, which is a/π, so the center
                // tap continues the curve without a division by zero.
                sinc = 0.2916666666666667;
            } else {
                double x = offset;
                sinc = Math.sin(0.9162978572970231 * x) / (x * 3.141592653589793);
            }
            double position = tap;
            double span = 192;
            double blackman = 0.42 - Math.cos(6.283185307179586 * position / span) * 0.5;
            taps[tap] = (Math.cos(position * 12.566370614359172 / span) * 0.08 + blackman) * sinc;
        }
        double sum = 0.0;
        for (int tap = 0; tap < 193; tap++) {
            sum += taps[tap];
        }
        // Normalize to unity gain.
        ArrayList<Double> normalized = new ArrayList<>(193);
        for (int tap = 0; tap < 193; tap++) {
            normalized.add(Double.valueOf(taps[tap] / sum));
        }
        double[] result = new double[normalized.size()];
        int index = 0;
        for (Double value : normalized) {
            result[index] = value.doubleValue();
            index++;
        }
        kernel = result;
    }

    public static float[] resample(short[] pcm, int sourceRate) {
        if (!(sourceRate == 16000 || sourceRate == 48000)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Caps input at 30 seconds of source audio. For example, at 48000 Hz the limit is
        // 1,440,000 samples, and an empty array is rejected.
        if (!(pcm.length != 0 && pcm.length <= sourceRate * 30)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (sourceRate == 16000) {
            float[] samples = new float[pcm.length];
            int length = pcm.length;
            for (int index = 0; index < length; index++) {
                // Dividing by 32768 maps -32768 to exactly -1.0 and 32767 to just under 1.0.
                samples[index] = pcm[index] / 32768.0f;
            }
            return samples;
        }
        // Any remainder is dropped. For example, 1000 input samples give 333 outputs.
        float[] output = new float[pcm.length / 3];
        int outputLength = output.length;
        for (int outIndex = 0; outIndex < outputLength; outIndex++) {
            int center = outIndex * 3;
            double[] taps = kernel;
            int tapCount = taps.length;
            double acc = 0.0d;
            for (int tap = 0; tap < tapCount; tap++) {
                // Clamping the index repeats the first or last input sample where the kernel
                // reaches past either end.
                acc += pcm[MathUtils.clampInt(center + tap - 96, 0, pcm.length - 1)] * taps[tap];
            }
            // Clamps to the range -1 to 1, because the kernel's negative lobes can overshoot on
            // full-scale input.
            output[outIndex] = MathUtils.clamp((float) (acc / 32768.0d), -1.0f, 1.0f);
        }
        return output;
    }
}
