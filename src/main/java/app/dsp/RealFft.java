/*
 * Everything that depends only on size is computed once in the constructor, so each transform only
 * permutes and runs butterflies. The public tables are shared with every backend call and reused
 * by later transforms, so callers must not alter them.
 */
package app.dsp;

import org.dallenex.domain.FftBackend;

/**
 * In-place radix-2 FFT of one power-of-two size over split real and imaginary arrays. The
 * bit-reversal permutation and the twiddle tables are computed once and handed to a backend when
 * one is given; without a backend, or when it declines, the transform runs here in Java.
 */
public final class RealFft {
    public final int size;
    public final int[] permutation;
    public final double[] cosTable;
    public final double[] sinTable;

    public RealFft(int size) {
        // Sizes below 2 or with more than one set bit are rejected: 6 (binary 110) fails, 8
        // passes.
        if (size < 2 || Integer.bitCount(size) != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.size = size;
        int bits = Integer.numberOfTrailingZeros(size);
        permutation = new int[size];
        for (int i = 0; i < size; i++) {
            // Reversing all 32 bits and shifting right by 32 - bits leaves the low bits reversed:
            // with size 8, i = 1 (001) maps to 4 (100) and i = 3 (011) to 6 (110).
            permutation[i] = Integer.reverse(i) >>> (32 - bits);
        }
        // Only size / 2 twiddles are needed, because the index k * step stays below size / 2.
        cosTable = new double[size / 2];
        sinTable = new double[size / 2];
        for (int i = 0; i < size / 2; i++) {
            cosTable[i] = Math.cos(2.0 * Math.PI * i / size);
            sinTable[i] = Math.sin(2.0 * Math.PI * i / size);
        }
    }

    /** Forward transform of real + i*imaginary, in place. */
    public void transform(double[] real, double[] imaginary, FftBackend backend) {
        if (real.length != size || imaginary.length != size) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A backend returning true has done the whole transform; false falls through to the Java
        // path on the same arrays.
        if (backend != null && backend.transform(real, imaginary, permutation, cosTable, sinTable)) {
            return;
        }
        for (int i = 0; i < size; i++) {
            int j = permutation[i];
            if (j > i) {
                double re = real[i];
                real[i] = real[j];
                real[j] = re;
                double im = imaginary[i];
                imaginary[i] = imaginary[j];
                imaginary[j] = im;
            }
        }
        for (int half = 1; half < size; half *= 2) {
            // Stride into the tables for this stage: with size 8, step is 4, 2, 1 as half goes 1,
            // 2, 4, so the last stage uses every twiddle.
            int step = size / (2 * half);
            for (int start = 0; start < size; start += 2 * half) {
                for (int k = 0; k < half; k++) {
                    double wr = cosTable[k * step];
                    // Negating the sine gives exp(-2πi·k·step/size), which makes this the forward
                    // transform.
                    double wi = -sinTable[k * step];
                    int a = start + k;
                    int b = a + half;
                    double tr = real[b] * wr - imaginary[b] * wi;
                    double ti = real[b] * wi + imaginary[b] * wr;
                    // b is written before a because both updates need a's old value.
                    real[b] = real[a] - tr;
                    imaginary[b] = imaginary[a] - ti;
                    real[a] += tr;
                    imaginary[a] += ti;
                }
            }
        }
    }
}
