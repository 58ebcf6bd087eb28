package org.dallenex.domain;

import java.util.List;

import app.music.AlignmentState;
import app.music.ClosableHandle;

/**
 * Makes alignment kernels for example patterns; either method may return null, and the caller then
 * uses the Java aligner and steps each state on its own.
 */
public interface ExampleAlignmentKernelFactory {
    /** A kernel for pattern: a step counts as a hit below hitCost, and hitRatio of the steps must hit. */
    ExampleAlignmentKernel create(ExamplePattern pattern, float hitCost, float hitRatio);

    /** One handle that advances all of the given states together. */
    ClosableHandle createBatch(List<AlignmentState> states);
}
