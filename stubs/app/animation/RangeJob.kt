// Stand-in for androidx.compose.animation.core.TargetBasedAnimation (from one bound to the other) under an invented name; wraps the real one.
package app.animation

import androidx.compose.animation.core.TargetBasedAnimation

class RangeJob(spec: SliderScope, converter: RangeSpec, initial: Float, target: Float, velocity: Any?) {
    /**
     * Ignores velocity; starts from rest.
     */
    @JvmField val real = TargetBasedAnimation(spec.real, converter.real, initial, target)
}
