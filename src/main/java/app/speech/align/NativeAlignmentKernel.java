/*
 * Wraps one native alignment object. The constructor lays the pattern's feature rows end to end in
 * one temporary array, creates the native object from it, and then zeroes the copy. advance, clear
 * and reject forward to the native object after checking that it is still open. close takes the
 * handle, sets the field to zero and destroys the handle once.
 */
package app.speech.align;

import app.util.ArrayUtils;
import org.dallenex.app.ml.AlignmentNative;
import org.dallenex.domain.ExampleAlignmentKernel;
import org.dallenex.domain.ExamplePattern;

/** Alignment kernel backed by a native handle; the handle is zero once closed. */
public final class NativeAlignmentKernel implements ExampleAlignmentKernel {

    public volatile long lastStartFrame;
    public volatile long nativeHandle;
    public final long[] startFrameOut = new long[1];
    public final int queryLength;

    public NativeAlignmentKernel(ExamplePattern pattern, float f, float f2) {
        // The row width comes from the pattern's center. With 10 feature rows of 16 floats, the
        // flat array holds 160 values and row 3 starts at index 48.
        this.queryLength = pattern.center.length;
        float[][] fArr = pattern.features;
        float[] fArr2 = new float[fArr.length * this.queryLength];
        try {
            float[][] fArr3 = pattern.features;
            int length = fArr3.length;
            int i = 0;
            int i2 = 0;
            while (i < length) {
                int i3 = i2 + 1;
                ArrayUtils.copyInto(fArr3[i], fArr2, i2 * this.queryLength, 0, 0, 12);
                i++;
                i2 = i3;
            }
            this.nativeHandle = AlignmentNative.INSTANCE.create(fArr2, pattern.levels, pattern.features.length, this.queryLength, f, f2);
        } finally {
            ArrayUtils.fillFloats(fArr2, 0.0f);
        }
    }

    @Override
    public synchronized float advance(float[] fArr, float f, long j) {
        float advance;
        if (!(this.nativeHandle != 0)) {
            throw new IllegalStateException("Check failed.");
        }
        // The input must match the row width exactly, and j must be positive.
        if (!(fArr.length == this.queryLength && j > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        advance = AlignmentNative.INSTANCE.advance(this.nativeHandle, fArr, f, j, this.startFrameOut);
        // The native call writes the start frame into the one-slot array, and the field keeps it
        // for getLastStartFrame.
        this.lastStartFrame = this.startFrameOut[0];
        return advance;
    }

    @Override
    public synchronized void clear() {
        if (!(this.nativeHandle != 0)) {
            throw new IllegalStateException("Check failed.");
        }
        AlignmentNative.INSTANCE.clear(this.nativeHandle);
    }

    @Override
    public synchronized void close() {
        long j;
        try {
            j = this.nativeHandle;
            // Zeroing the handle before destroy makes the other methods fail their check, and a
            // second close skips destroy.
            this.nativeHandle = 0L;
            if (j != 0) {
                AlignmentNative.INSTANCE.destroy(j);
            }
        } finally {
            ArrayUtils.fillLongs(this.startFrameOut, 0L);
        }
    }

    @Override
    public long getLastStartFrame() {
        return this.lastStartFrame;
    }

    @Override
    public synchronized void reject() {
        if (!(this.nativeHandle != 0)) {
            throw new IllegalStateException("Check failed.");
        }
        AlignmentNative.INSTANCE.reject(this.nativeHandle);
    }
}
