/*
 * Immutable monitor snapshot holding phase, message, timing counters and last event, defaulting to
 * a stopped monitor.
 */
package org.dallenex.app.monitor

import app.listening.ListeningState
import messages.ResourceMessage
import org.dallenex.app.R

data class MonitorStatus(
    val phase: ListeningState = ListeningState.STOPPED,
    val message: ResourceMessage = ResourceMessage(R.string.monitor_controller_01),
    val audioMs: Long = 0L,
    val frames: Long = 0L,
    val processingMs: Long = 0L,
    val maxProcessingMs: Long = 0L,
    val lastEvent: String? = null,
) {
    /**
     * True while starting, listening or stopping; STOPPED gives false.
     */
    val active: Boolean get() = phase in listOf(ListeningState.STARTING, ListeningState.LISTENING, ListeningState.STOPPING)
}
