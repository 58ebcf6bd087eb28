// Stand-in for org.tensorflow.lite.Interpreter under its obfuscated name. No TFLite runtime runs on this host (its
// natives are Android-only), so creating an interpreter fails as the real one does when its native library is missing.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Map;

public final class a_2 implements AutoCloseable {
    public a_2(ByteBuffer model, k1.g_2 options) {
        // The constructor always throws, so the final class never has an instance and the methods
        // below, which throw where a live interpreter would work, cannot be reached.
        throw new UnsatisfiedLinkError("Failed to load native TensorFlow Lite methods: no tensorflowlite_jni in java.library.path");
    }

    /** resizeInput(0, dims) */
    public void v(int[] dims) {
        throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
    }

    /** allocateTensors() */
    public void b() {
        throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
    }

    /** getInputTensorCount() */
    public int p() {
        throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
    }

    /** getOutputTensorCount() */
    public int u() {
        throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
    }

    /** getInputTensor(0) */
    public b_2 o() {
        throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
    }

    /** getOutputTensor(index) */
    public b_2 r(int index) {
        throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
    }

    /** runForMultipleInputsOutputs(inputs, outputs) */
    public void w(Object[] inputs, Map<Integer, Object> outputs) {
        throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
    }

    @Override
    public void close() {
    }
}
