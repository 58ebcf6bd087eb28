// Stand-in for an R8 lambda group (Compose's animateScrollBy frame step) under an invented name: hands each frame's change of the animated value to the scroll function.
package app.actions

class ActionBlock(private val payload: Any?, private val logic: app.scroll.ScrollLogic, private val session: Any?, private val kind: Int) : (Any?) -> Unit {
    private var previous = 0f

    @Suppress("UNCHECKED_CAST")
    override fun invoke(frame: Any?) {
        val value = (frame as app.animation.AnimState).value
        (payload as (Float) -> Any?)(value - previous)
        // All counts as scrolled; Compose keeps only what's consumed.
        previous = value
    }
}
