// Stand-in for Compose animation-core's Float.VectorConverter under an invented name.
package app.animation

import androidx.compose.animation.core.VectorConverter

class RangeSpec private constructor() {
    val real = Float.VectorConverter

    companion object {
        @JvmField val DEFAULT = RangeSpec()
    }
}
