/*
 * Flow error handlers: an IOException becomes an all-false slot state, cancellation is rethrown,
 * and other errors emit a fallback StartedFlow.
 */
package app.calibration

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SoundSlotState>.recoverIo(error: Throwable)
= if (error is IOException) { emit(SoundSlotState(false, false, false, false)) } else {
    throw error }
suspend fun FlowCollector<StartedFlow>.recoverOther(error: Throwable) {
    // Rethrowing cancellation keeps the collector cancellable.
    if (error is CancellationException) throw error
    emit(StartedFlow(null, 0, 6)) }
