// Stand-in for an R8 lambda group under an invented name: hands its argument on to the wrapped function.
package app.callbacks

class CallbackAdapter(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (target as (Any?) -> Any?)(value)
    }
}
