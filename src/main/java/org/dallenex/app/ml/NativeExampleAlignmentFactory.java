/*
 * Builds alignment kernels that run in native code, and groups native steps into batches, but only
 * when the native library has loaded. Kernel creation returns null when the library is missing or
 * the native side fails, so callers must be ready to fall back to another path. The byte and
 * kernel counters forward to the native side and report 0 without the library.
 */
package org.dallenex.app.ml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.music.AlignmentState;
import app.music.ClosableHandle;
import app.speech.align.AlignmentBatch;
import app.speech.align.NativeAlignmentKernel;

import org.dallenex.domain.ExampleAlignmentKernel;
import org.dallenex.domain.ExampleAlignmentKernelFactory;
import org.dallenex.domain.ExamplePattern;

/** Creates optional JNI state machines for one enrolled sound. */
public final class NativeExampleAlignmentFactory implements ExampleAlignmentKernelFactory {
    public static final NativeExampleAlignmentFactory INSTANCE = new NativeExampleAlignmentFactory();

    public final boolean getAvailable() {
        return AlignmentNative.INSTANCE.getAvailable();
    }

    @Override
    public final ExampleAlignmentKernel create(ExamplePattern pattern, float levelLow, float levelHigh) {
        // Checked first because constructing a NativeAlignmentKernel would call into a library
        // that is not loaded.
        if (!AlignmentNative.INSTANCE.getAvailable()) {
            return null;
        }
        NativeAlignmentKernel kernel = new NativeAlignmentKernel(pattern, levelLow, levelHigh);
        // A zero handle means the native side could not create the kernel.
        if (kernel.nativeHandle != 0L) {
            return kernel;
        }
        return null;
    }

    /**
     * Splits the steps by kernel type and keeps their order within each group; for example 3
     * native and 1 other step give a batch of 3 plus 1.
     */
    @Override
    public final ClosableHandle createBatch(List<AlignmentState> steps) {
        ArrayList<AlignmentState> nativeSteps = new ArrayList<>();
        Iterator<AlignmentState> iterator = steps.iterator();
        while (iterator.hasNext()) {
            AlignmentState step = iterator.next();
            if (step.kernel instanceof NativeAlignmentKernel) {
                nativeSteps.add(step);
            }
        }
        // Zero or one native step gives no batch, so the caller runs steps one at a time.
        if (nativeSteps.size() < 2) {
            return null;
        }
        // The second pass keeps every step that the batch does not run natively, so none is
        // dropped.
        ArrayList<AlignmentState> scalarSteps = new ArrayList<>();
        Iterator<AlignmentState> iterator1 = steps.iterator();
        while (iterator1.hasNext()) {
            AlignmentState step = iterator1.next();
            if (!(step.kernel instanceof NativeAlignmentKernel)) {
                scalarSteps.add(step);
            }
        }
        return new AlignmentBatch(nativeSteps, scalarSteps);
    }

    /** Total bytes held by live native alignment state. */
    public final long getAllocatedBytes() {
        AlignmentNative alignmentNative = AlignmentNative.INSTANCE;
        if (alignmentNative.getAvailable()) {
            // Without the library this method and the kernel count below report zero, so they can
            // be read at any time.
            return alignmentNative.allocatedBytes();
        }
        return 0L;
    }

    /** Number of live native alignment state machines. */
    public final int getAllocatedKernels() {
        AlignmentNative alignmentNative = AlignmentNative.INSTANCE;
        if (alignmentNative.getAvailable()) {
            return alignmentNative.allocatedKernels();
        }
        return 0;
    }
}
