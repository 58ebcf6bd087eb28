/*
 * Wraps three suspend actions in one callable chosen by kind: 0 runs DeleteCommand(20) through
 * Transactions.perform on a SoundEventsViewModel's database, 1 runs AbandonedSampleCleaner in a
 * RecordViewModel's repository and posts a message, and any other kind returns
 * ProcessingStep.process's result.
 */
package app.ui.screens

import app.calibration.AbandonedSampleCleaner
import app.calibration.Transactions
import app.messages.MonitorMessage
import app.processing.ProcessingStep
import app.tasks.DeleteCommand
import org.dallenex.app.R

internal class LaunchBlock(private val kind: Int, private val argument: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            Transactions.perform(
                (argument as SoundEventsViewModel).dao.database,
                DeleteCommand(20),
                false,
                true,
            )
            Unit
        }
        1 -> {
            (argument as RecordViewModel).repository.runInScope(AbandonedSampleCleaner(argument.repository))
            // Shown only after runInScope returns; a throw skips it.
            argument.showMessage(MonitorMessage(R.string.profiles_view_model_11))
            Unit
        }
        else -> {
            (argument as ProcessingStep).process()
        }
    }
}
