/*
 * The arguments are stored as a List, so two messages with equal ids and equal arguments compare
 * equal. resolve spreads them back into the varargs of getString.
 */
package messages

import android.content.Context

/** A text from the app's string resources with its format arguments, resolved with a context. */
data class ResourceMessage(val resId: Int, val arguments: List<Any?>) {
    constructor(resId: Int, vararg args: Any?) : this(resId, args.toList())

    fun resolve(context: Context): String = context.getString(resId, *arguments.toTypedArray())
}
