// Stand-in for androidx.compose.animation.core.AnimationVector1D under an invented name.
package app.animation

class MotionVector(@JvmField val value: Float) {
    fun newVector() = MotionVector(0f)
}
