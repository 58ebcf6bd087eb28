// Stand-in for androidx.compose.animation.core.AnimationState under an invented name.
package app.animation

class AnimState(converter: Animations.FloatConverter, initialValue: Float?, @JvmField var velocity: MotionVector, mask: Int) {
    @JvmField var value: Float = initialValue ?: 0f
    @JvmField var running = false
}
