/*
 * format delegates to the message's own resolve, so the text depends on each message type's
 * implementation.
 */
package app.format

import android.content.Context
import app.messages.CalibrationProgress

/** Turns a message into its text. */
object ProgressFormat {
    @JvmStatic
    fun format(progress: CalibrationProgress, context: Context): String = progress.resolve(context)
}
