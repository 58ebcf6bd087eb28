/*
 * Runs FFTs in native code and returns false when the library is not loaded, so the caller can use
 * another FFT. A plan built from the bit-reversal and twiddle tables is cached in two static
 * slots, one for 512-sample frames and one for any other length. A plan is reused only when the
 * very same array objects are passed again. The method is synchronized because the slots and the
 * native plan are shared.
 */
package org.dallenex.app.ml;

import kotlin.Triple;

import org.dallenex.domain.FftBackend;

/**
 * FFT over split real/imaginary arrays in native code. The bit-reversal and twiddle
 * tables are kept as a native plan per frame size (512 and any other size) and the plan
 * is reused while the same table arrays are passed again.
 */
public final class NativeFftBackend implements FftBackend {
    /**
     * Holds references to the table arrays the plan was built from, not copies; identity with
     * these is what marks the plan as reusable.
     */
    public static Triple<int[], double[], double[]> plan512;
    public static Triple<int[], double[], double[]> planOther;
    public static final NativeFftBackend INSTANCE = new NativeFftBackend();

    @Override
    public final synchronized boolean transform(
        double[] real,
        double[] imaginary,
        int[] reversed,
        double[] twiddleReal,
        double[] twiddleImaginary
    ) {
        AlignmentNative alignmentNative = AlignmentNative.INSTANCE;
        if (!alignmentNative.getAvailable()) {
            return false;
        }
        // A frame of length 1024 uses the planOther slot, so switching between two sizes other
        // than 512 rebuilds the plan each time.
        Triple<int[], double[], double[]> cached = real.length == 512 ? plan512 : planOther;
        boolean reused = cached != null
            && cached.getFirst() == reversed && cached.getSecond() == twiddleReal && cached.getThird() == twiddleImaginary;
        // Short-circuits so an already cached plan is not prepared again.
        boolean prepared = reused || alignmentNative.prepareFftPlan(reversed, twiddleReal, twiddleImaginary);
        if (prepared) {
            if (!reused) {
                Triple<int[], double[], double[]> plan = new Triple<>(reversed, twiddleReal, twiddleImaginary);
                if (real.length == 512) {
                    plan512 = plan;
                } else {
                    planOther = plan;
                }
            }
            alignmentNative.cachedFft(real, imaginary);
        } else {
            // If preparing a plan fails, the tables are passed on every call and no plan is
            // cached.
            alignmentNative.fft(real, imaginary, reversed, twiddleReal, twiddleImaginary);
        }
        return true;
    }

    public final long getPlanBytes() {
        AlignmentNative alignmentNative = AlignmentNative.INSTANCE;
        if (alignmentNative.getAvailable()) {
            return alignmentNative.fftPlanBytes();
        }
        return 0L;
    }

    public final long getWorkspaceBytes() {
        AlignmentNative alignmentNative = AlignmentNative.INSTANCE;
        if (alignmentNative.getAvailable()) {
            return alignmentNative.fftWorkspaceBytes();
        }
        return 0L;
    }
}
