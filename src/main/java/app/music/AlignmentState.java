/*
 * Holds the per-frame alignment inputs (scores, level, frame index, active flag). Each step either
 * advances the kernel to refresh bestScore and startFrame, or rejects the frame and puts bestScore
 * back to positive infinity.
 */
package app.music;

import org.dallenex.domain.ExampleAlignmentKernel;

public final class AlignmentState {
    public final ExampleAlignmentKernel kernel;
    public final float[] scores;
    public float level;
    public long frameIndex;
    public boolean active;
    public float bestScore = Float.POSITIVE_INFINITY;
    public long startFrame;

    public AlignmentState(ExampleAlignmentKernel kernel, float[] scores) {
        this.kernel = kernel;
        this.scores = scores;
    }

    public void step() {
        if (active) {
            var bestScore = kernel.advance(scores, level, frameIndex);
            // startFrame is read from the kernel only after advance has run, so these two calls
            // must stay in this order.
            var startFrame = kernel.getLastStartFrame();
            this.bestScore = bestScore;
            this.startFrame = startFrame;
            return;
        }
        kernel.reject();
        bestScore = Float.POSITIVE_INFINITY;
    }

    public void reset() {
        w4.l_2.L(scores, 0f);
        level = 0f;
        frameIndex = 0L;
        active = false;
        bestScore = Float.POSITIVE_INFINITY;
        startFrame = 0L;
    }
}
