/*
 * Formatting waits until resolve, so the text follows whichever Context renders it.
 */
package app.messages

import android.content.Context

/** A string resource and its format arguments; equal when both are. */
open class MonitorMessage(@JvmField val resId: Int, vararg args: Any?) : CalibrationProgress {
    /**
     * The vararg array is copied into a list, so equality and hashing compare contents rather than
     * array identity.
     */
    @JvmField val arguments: List<Any?> = args.toList()

    override fun resolve(context: Context): String = context.getString(resId, *arguments.toTypedArray())

    override fun equals(other: Any?) = other is MonitorMessage && other.resId == resId && other.arguments == arguments

    override fun hashCode() = resId * 31 + arguments.hashCode()

    override fun toString() = "MonitorMessage(resId=$resId, arguments=$arguments)"
}
