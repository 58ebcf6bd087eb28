/*
 * Streaming onset detector. push writes each sample into a 4096-slot ring, and on every 256th
 * sample after the ring first fills, it windows the ring and runs an FFT. It then sums the power
 * in 33 bands and compares the slopes between neighboring bands with those of the previous frame,
 * returning both as bit masks in a MusicHash. previousBands and previousActive carry state from
 * one frame to the next, and close zeroes the buffers and makes later pushes throw.
 */
package app.music;

import java.util.Arrays;

import arrays.ArrayFills;
import org.dallenex.domain.FftBackend;

/**
 * Streams samples into a 4096-sample ring and, every 256 samples once the ring is full,
 * compares the band energy slopes of the current frame with the previous one.
 */
public final class SpectralOnsetDetector implements AutoCloseable {
    public long writePos;
    public boolean previousActive;
    public boolean closed;
    public final FftBackend fftBackend;
    public final float[] ring;
    public final double[] real;
    public final double[] imaginary;
    public final double[] previousBands;
    public final double[] bands;
    public final int[] binIndices;
    public final double[] window;

    public SpectralOnsetDetector(FftBackend fftBackend) {
        this.fftBackend = fftBackend;
        ring = new float[4096];
        real = new double[4096];
        imaginary = new double[4096];
        previousBands = new double[33];
        bands = new double[33];
        binIndices = SpectrogramTables.binIndices;
        window = SpectrogramTables.window;
    }

    public final MusicHash push(float sample) {
        if (closed) {
            throw new IllegalStateException("Check failed.");
        }
        // NaN fails this test, because every comparison with NaN is false, and so do both
        // infinities.
        if (!(Math.abs(sample) <= Float.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long pos = this.writePos;
        float[] ring = this.ring;
        ring[(int) (pos % ring.length)] = sample;
        long next = pos + 1L;
        this.writePos = next;
        // Returns null until 4096 samples have arrived, then yields a hash only every 256 samples.
        // For example, the first hash comes on sample 4096 and the next on sample 4352.
        if (next < ring.length || (next - ring.length) % 256 != 0L) {
            return null;
        }

        // Unroll the ring, oldest sample first, into the windowed FFT input.
        int start = (int) (next % ring.length);
        double energy = 0.0;
        for (int index = 0; index < ring.length; index++) {
            double value = ring[start];
            start++;
            if (start == ring.length) {
                start = 0;
            }
            // Energy uses the raw samples, before the window is applied.
            energy += value * value;
            real[index] = value * window[index];
            imaginary[index] = 0.0;
        }
        SpectrogramTables.fft.transform(real, imaginary, fftBackend);
        for (int bandIndex = 0; bandIndex < bands.length; bandIndex++) {
            // Band b sums bins from binIndices[b] up to, but not including, binIndices[b+1], so
            // the table needs at least 34 entries.
            int firstBin = binIndices[bandIndex];
            int endBin = binIndices[bandIndex + 1];
            double sum = 0.0;
            for (int bin = firstBin; bin < endBin; bin++) {
                double re = real[bin];
                double im = imaginary[bin];
                sum += re * re + im * im;
            }
            bands[bandIndex] = sum;
        }
        // Thresholds are relative to the larger total power of the two frames. The floor keeps
        // them from collapsing to zero on silence.
        double scale = Math.max(ArrayFills.sum(bands), ArrayFills.sum(previousBands));
        if (scale < 1.0E-15) {
            scale = 1.0E-15;
        }
        // upper: bit set where the slope to the next band grew; strong: where the change is significant
        int upper = 0;
        int strong = 0;
        // Both frames must have a mean square above 1e-10; otherwise the hash is (0, 0).
        if (previousActive && energy / ring.length > 1.0E-10) {
            for (int band = 0; band < 32; band++) {
                // The change in the slope between adjacent bands. For example, current bands 5 and
                // 3 with previous bands 4 and 4 give (5-3)-(4-4) = 2, which sets the upper bit.
                double delta = (bands[band] - bands[band + 1]) - (previousBands[band] - previousBands[band + 1]);
                if (delta > 0.0) {
                    upper |= 1 << band;
                }
                // A bit is strong only if the change is at least 0.2% of scale and at least one of
                // the four band powers reaches 0.1% of scale.
                if (Math.abs(delta) >= scale * 0.002
                        && Math.max(Math.max(Math.max(bands[band], bands[band + 1]), previousBands[band]), previousBands[band + 1]) >= scale * 0.001) {
                    strong |= 1 << band;
                }
            }
        }
        // The current bands become the previous ones even when no bits were computed, so the next
        // frame always compares against this one.
        System.arraycopy(bands, 0, previousBands, 0, bands.length);
        previousActive = energy / ring.length > 1.0E-10;
        return new MusicHash(upper, strong);
    }

    @Override
    public final void close() {
        closed = true;
        ArrayFills.fill(ring, 0.0F);
        Arrays.fill(real, 0, real.length, 0.0);
        Arrays.fill(imaginary, 0, imaginary.length, 0.0);
        Arrays.fill(previousBands, 0, previousBands.length, 0.0);
        Arrays.fill(bands, 0, bands.length, 0.0);
    }
}
