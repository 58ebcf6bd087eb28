/*
 * Closeable kernel that is fed spectrum frames with their level and frame index.
 */
package org.dallenex.domain;

public interface ExampleAlignmentKernel extends AutoCloseable {
    float advance(float[] spectrum, float db, long frame);

    void clear();

    long getLastStartFrame();

    void reject();
}
