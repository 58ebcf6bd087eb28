/*
 * Keeps the monitor's status in a StateFlow that the UI starts and stops and that the running
 * service advances through internal calls. start sets STARTING before starting the service, frame
 * moves STARTING to LISTENING and counts frames, stopping and finish lead to STOPPING and STOPPED,
 * and fail records FAILED with a message. FAILED is never overwritten by finish, and frames are
 * counted only while STARTING or LISTENING, so late service callbacks cannot revive a failed or
 * stopped status.
 */
package org.dallenex.app.monitor

import android.content.Context
import android.content.Intent
import app.listening.ListeningState
import app.listening.MonitorControllerSupplier
import messages.ResourceMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.dallenex.app.R

/** Publishes the monitor service's lifecycle as observable status. */
class MonitorController(
    private val startService: () -> Unit,
    private val stopService: () -> Boolean,
    private val stopFeedback: () -> Unit = {},
) {
    constructor(
        context: Context,
        stopFeedback: () -> Unit = {},
    ) : this(
        { MonitorControllerSupplier(context, 0).a() },
        { MonitorControllerSupplier(context, 1).a() as Boolean },
        stopFeedback,
    )

    companion object {
        @JvmStatic
        fun startForegroundMonitor(context: Context) = context.startForegroundService(
            Intent(context, MonitorService::class.java)
                .setAction("org.dallenex.app.monitor.START"),
        )

        @JvmStatic
        fun stopMonitorService(context: Context) = context.stopService(Intent(context, MonitorService::class.java))
    }

    private val mutable = MutableStateFlow(MonitorStatus())
    val status: StateFlow<MonitorStatus> = mutable.asStateFlow()

    /** Runs [start] only while the monitor is starting. */
    @Synchronized
    internal fun beginFeedback(start: () -> Long?): Long? =
        if (status.value.phase == ListeningState.STARTING) start() else null

    internal fun fail(message: ResourceMessage) {
        mutable.update { it.copy(phase = ListeningState.FAILED, message = message) }
    }

    internal fun finish() {
        mutable.update {
            // Preserves the failure message instead of replacing it with the stopped message.
            if (it.phase != ListeningState.FAILED) {
                it.copy(
                    phase = ListeningState.STOPPED,
                    message = ResourceMessage(R.string.monitor_controller_06),
                )
            } else {
                it
            }
        }
    }

    internal fun frame(
        receivedSamples: Long,
        processingMs: Long,
        lastEvent: String?,
    ) {
        mutable.update {
            // Frames that arrive after a stop or failure leave the status unchanged.
            if (it.phase !in arrayOf(ListeningState.STARTING, ListeningState.LISTENING)) {
                it
            } else {
                // A null lastEvent keeps the previous one, and maxProcessingMs keeps the largest
                // value seen, e.g. 12 then 30 then 8 gives 30.
                it.copy(
                    ListeningState.LISTENING,
                    ResourceMessage(R.string.monitor_controller_05),
                    receivedSamples,
                    it.frames + 1,
                    processingMs,
                    maxOf(it.maxProcessingMs, processingMs),
                    lastEvent ?: it.lastEvent,
                )
            }
        }
    }

    @Synchronized
    fun start(hasPermission: Boolean) {
        // Ignored without permission or while the status is already active.
        if (hasPermission && !status.value.active) {
            mutable.value = MonitorStatus(
                phase = ListeningState.STARTING,
                message = ResourceMessage(R.string.monitor_controller_02),
            )
            try {
                // The status is set first, so an exception thrown here replaces STARTING with
                // FAILED.
                startService()
            } catch (_: RuntimeException) {
                // A rejected service start leaves the status failed.
                fail(ResourceMessage(R.string.monitor_controller_03))
            }
        }
    }

    @Synchronized
    fun stop() {
        // Runs on every call, even when the status is not active.
        stopFeedback()
        if (status.value.active && status.value.phase != ListeningState.STOPPING) {
            stopping()
            // When stopService returns false, the status goes straight to STOPPED here, unless it
            // is FAILED.
            if (!stopService()) finish()
        }
    }

    internal fun stopping() {
        mutable.update {
            if (it.active) {
                it.copy(
                    phase = ListeningState.STOPPING,
                    message = ResourceMessage(R.string.monitor_controller_04),
                )
            } else {
                it
            }
        }
    }

    internal fun systemRestart(): Boolean {
        // Only a stopped monitor can be restarted; a fresh MonitorStatus resets frame and timing
        // counters.
        if (status.value.phase != ListeningState.STOPPED) return false
        mutable.value = MonitorStatus(
            phase = ListeningState.STARTING,
            message = ResourceMessage(R.string.monitor_controller_02, *emptyArray<Any>()),
        )
        return true
    }
}
