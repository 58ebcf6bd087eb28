/*
 * Joins the monitor and progress message types; implementations build their text from a Context.
 */
package app.messages

import android.content.Context

/** A user-visible message from the app's string resources; one type for every screen's message field. */
interface CalibrationProgress : app.monitor.CalibrationMessage, app.progress.ProgressText {
    fun resolve(context: Context): String
}
