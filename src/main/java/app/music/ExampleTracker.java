/*
 * Turns incoming example frames into alignment inputs. Each feed bumps a frame counter, updates a
 * decaying level peak, and fills a spectrum array that AlignmentState also holds as its scores, so
 * both see the same values. feed only prepares this state and never calls step. The kernel is the
 * factory's native one when there is one, else a PatternAligner, and close hands it to c4.b_2.t
 * only on the first call.
 */
package app.music;

import org.dallenex.domain.ExampleAlignmentKernel;
import org.dallenex.domain.ExampleAlignmentKernelFactory;
import org.dallenex.domain.ExampleFrame;
import org.dallenex.domain.ExamplePattern;

public final class ExampleTracker implements AutoCloseable {
    public final ExamplePattern pattern;
    public final float[] spectrum;
    public final ExampleAlignmentKernel kernel;
    public final AlignmentState alignmentState;
    public long frameIndex;
    public float lastLevel = -160.0f;
    public boolean closed;

    public ExampleTracker(ExamplePattern pattern, ExampleAlignmentKernelFactory nativeKernelFactory) {
        k5.l_2.f("pattern", pattern);
        this.pattern = pattern;
        this.spectrum = new float[pattern.center.length];
        var nativeKernel = nativeKernelFactory == null
                ? null
                : nativeKernelFactory.create(pattern, 0.65f, 0.75f);
        // Falls back to PatternAligner when no factory is given or when the factory returns null.
        this.kernel = nativeKernel == null ? new PatternAligner(pattern) : nativeKernel;
        try {
            this.alignmentState = new AlignmentState(kernel, spectrum);
        } catch (Throwable throwable) {
            try { c4.b_2.t(kernel); } catch (Throwable ignored) { }
            throw throwable;
        }
    }

    public void feed(ExampleFrame frame) {
        if (!(closed == false)) throw new IllegalStateException("Check failed.");
        frameIndex = frameIndex + 1L;
        alignmentState.frameIndex = frameIndex;
        if (frame.db < -90f) {
            alignmentState.active = false;
            return;
        }
        pattern.transform(frame.spectrum, spectrum);
        // The peak decays by 0.15 dB per frame. For example, lastLevel -20 and db -30 give
        // lastLevel -20.15 and level -9.85, so level is never positive and is then floored at -40.
        lastLevel = Math.max(frame.db, lastLevel - 0.15f);
        var level = frame.db - lastLevel;
        alignmentState.level = level < -40f ? -40f : level;
        alignmentState.active = true;
    }

    @Override
    public void close() {
        var lifetime = alignmentState;
        if (closed) return;
        closed = true;
        try {
            c4.b_2.t(kernel);
        } finally {
            lifetime.reset();
            lastLevel = -160.0f;
        }
    }
}
