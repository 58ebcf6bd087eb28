// Stand-in for Compose's VectorizedFloatAnimationSpec under an invented name: animates each component with its own float spec.
package spec;

import androidx.lifecycle.TaggedDelegate;

import animation.AnimationVector;

public final class VectorizedFloatAnimationSpec {
    private final TaggedDelegate anims;

    public VectorizedFloatAnimationSpec(TaggedDelegate anims) {
        this.anims = anims;
    }

    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long duration = 0;
        for (int i = 0; i < initialValue.getSize(); i++) {
            duration = Math.max(duration, anims.get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return duration;
    }

    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Each call allocates a new vector here, whereas Compose's spec reuses one value vector
        // across calls, so a caller that holds an earlier result sees it overwritten there but not
        // here.
        AnimationVector result = new AnimationVector(initialValue.getSize());
        for (int i = 0; i < result.getSize(); i++) {
            result.set(i, anims.get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return result;
    }

    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        AnimationVector result = new AnimationVector(initialValue.getSize());
        for (int i = 0; i < result.getSize(); i++) {
            result.set(i, anims.get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return result;
    }

    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        AnimationVector result = new AnimationVector(initialValue.getSize());
        for (int i = 0; i < result.getSize(); i++) {
            result.set(i, anims.get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return result;
    }
}
