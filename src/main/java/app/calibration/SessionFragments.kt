/*
 * Three suspend helpers, each forwarding to one call: emit a HistoryState built from null, restart
 * a runner, or refresh a tracker.
 */
package app.calibration

import app.session.SessionRunner
import app.session.SessionTracker
import app.ui.screens.HistoryState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<HistoryState>.recordHistory() {
    emit(HistoryState(null)) }
suspend fun FlowCollector<*>.restartSession(runner: SessionRunner) {
    SessionRunner.restart(runner) }
suspend fun refreshSession(session: SessionTracker, recording: Boolean) =
    SessionTracker.refresh(session)
