// Stand-in for Compose animation-core's spring, Float.VectorConverter and AnimationState.animate under an invented name; hands on to the real animation-core.
package app.animation

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object Animations {
    /** Float.VectorConverter: [toVector] makes a MotionVector of a Float. */
    class FloatConverter {
        val toVector: (Any?) -> Any? = { it?.let { value -> MotionVector(value as Float) } }
    }

    @JvmField val floatConverter = FloatConverter()

    /** spring(dampingRatio, stiffness, visibilityThreshold); set bits of [mask] take the defaults. */
    @JvmStatic
    fun springSpec(dampingRatio: Float, stiffness: Float, threshold: Float?, mask: Int): SpringSpec<Float> = spring(
        if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else threshold,
    )

    /** Runs [animation] frame by frame (16 ms apart) to its end, handing [state] to [block] after each frame. */
    @JvmStatic
    fun runAnimation(state: AnimState, animation: TargetAnimation, startNanos: Long, block: (Any?) -> Unit, completion: Any?): Any {
        // Steps play time from zero with no wait; Compose's animate suspends on the frame clock,
        // and startNanos and completion go unused here.
        var time = 0L
        state.running = true
        while (true) {
            state.value = animation.real.getValueFromNanos(time)
            state.velocity = MotionVector(animation.real.getVelocityVectorFromNanos(time).value)
            block(state)
            if (animation.real.isFinishedFromNanos(time)) break
            time += 16_000_000L
        }
        state.running = false
        return Unit
    }
}
