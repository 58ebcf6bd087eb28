// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under an invented name:
// its bounds (min, max), animation (job), transition (changed; state is its refresh flag), finished (busy), startOnTheNextFrame (valid).
package app.animation

import androidx.compose.runtime.mutableStateOf

class SliderState(@JvmField var min: Float?, @JvmField var max: Float?, @JvmField var job: RangeJob?) {
    class Transition {
        @JvmField val state = mutableStateOf(false)
    }

    @JvmField val changed = Transition()
    @JvmField var busy = false
    @JvmField var valid = false
}
