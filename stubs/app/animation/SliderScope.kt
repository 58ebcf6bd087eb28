// Stand-in for androidx.compose.animation.core.AnimationSpec<Float> (an infinite transition's spec) under an invented name.
package app.animation

class SliderScope(@JvmField val real: androidx.compose.animation.core.AnimationSpec<Float>)
