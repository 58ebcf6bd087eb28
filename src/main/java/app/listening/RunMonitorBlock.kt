/*
 * Holds several start and stop steps of the monitor service, chosen by variant in one class. The
 * stop path writes a STOPPED or INTERRUPTED status row whose summary is a storable message string.
 * A second variant wraps that write in a two-second timeout. Start-up first rejects a pending
 * language change and severe thermal load, then waits for packs and a sample cleanup. It counts
 * the active profiles into service fields and merges sample references on the IO dispatcher.
 * statusSummary turns a status message into the stored summary text.
 */
package app.listening

import android.content.Context
import android.os.Build
import android.os.PowerManager
import app.calibration.SoundEventEntity
import app.calibration.SoundProfile
import app.music.SoundType
import messages.ResourceMessage as MonitorMessage
import app.messages.StatusMessage
import app.messages.messageResourceIds
import app.text.describe
import org.dallenex.app.R
import org.dallenex.app.monitor.MonitorService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/** Coroutine bodies run by [MonitorService]; [variant] selects which one runs. */
class RunMonitorBlock(
    private val variant: Int,
    private val monitorService: MonitorService,
) {
    /**
     * Variant 2 called through invoke throws away its profile list; runAfterDelay calls
     * runSampleSetup directly to get that list.
     */
    suspend operator fun invoke() {
        when (variant) {
            0 -> runStatusRecord()
            1 -> runWithTimeout()
            2 -> runSampleSetup()
            else -> runAfterDelay()
        }
    }

    /**
     * The summary describes the service's interruption, or the monitor_service_09 message when
     * there is none, matching the STOPPED status.
     */
    private suspend fun runStatusRecord() {
                val service = monitorService
                val container = service.container
                val dao = container.statusDao
                val now = System.currentTimeMillis()
                val audioMs = container.monitor.status.value.audioMs
                val interruption = service.interruption
                dao.recordStatus(SoundEventEntity(
                    slotId = null,
                    soundName = "",
                    eventTimeMs = now,
                    windowStartMs = audioMs,
                    windowEndMs = 0,
                    outcome = "NOT_APPLICABLE",
                    status = if (interruption == null) "STOPPED" else "INTERRUPTED",
                    summary = statusSummary(interruption ?: MonitorMessage(R.string.monitor_service_09), service),
                ))
    }

    private suspend fun runWithTimeout() {
                try {
                    // A new variant-0 instance does the write. Timing out raises
                    // TimeoutCancellationException, which the catch below also swallows.
                    withTimeout(2_000L) { RunMonitorBlock(0, monitorService).invoke() }
                } catch (e: Exception) {
                    // Recording the stop status is best effort; failures are ignored.
                }
    }

    /**
     * Both waits suspend until their flows reach a final state. A failed pack preparation or a
     * failed cleanup then throws IllegalStateException from check.
     */
    private suspend fun runSampleSetup(): List<SoundProfile> {
                val service = monitorService
                val container = service.container
                val preparedPacks = container.scope.state.first { it.ready || it.failed }
                check(preparedPacks.ready && !preparedPacks.failed)
                val samples = container.sampleStore
                samples.cleanup()
                val cleanup = container.sampleStore.cleanupState.first { it.complete }
                check(!cleanup.failed)
                return cleanup.profiles
    }

    private suspend fun runAfterDelay() {
                val service = monitorService
                val container = service.container
                // A pending language change stops start-up with an AUDIO_INTERRUPTED interruption.
                if (container.profiles.store.state.value.pendingActiveLanguage != null) {
                    throw MicrophoneInterruptedException(MonitorMessage(R.string.pack_wait), 6)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val thermal = service.getSystemService(PowerManager::class.java)
                    if (thermal.currentThermalStatus >= PowerManager.THERMAL_STATUS_SEVERE) {
                        throw MicrophoneInterruptedException(MonitorMessage(R.string.monitor_service_10), 6)
                    }
                }
                // The whole pack and cleanup wait must finish within 30 seconds, or
                // TimeoutCancellationException ends start-up.
                val recoveredProfiles = withTimeout(30_000L) {
                    RunMonitorBlock(2, service).runSampleSetup()
                }
                val activeProfiles = recoveredProfiles.filter { it.details.enabled && it.isUsable }
                // Start-up fails with IllegalStateException when no profile is both enabled and
                // usable.
                check(activeProfiles.isNotEmpty())

                // Example: three spoken profiles, two of them sharing a targetKey, give 2.
                // Profiles with blank speechText are not counted here.
                service.totalTargets = activeProfiles
                    .filter { !it.details.speechText.isBlank() }
                    .map { it.details.targetKey }
                    .toSet()
                    .size
                service.matchedVoices = activeProfiles.count {
                    it.details.mode == SoundType.VOICE && it.details.speechText.isBlank()
                }
                // Counts profiles that are neither VOICE nor MUSIC, whatever their speech text.
                service.otherSounds = activeProfiles.count {
                    it.details.mode != SoundType.VOICE && it.details.mode != SoundType.MUSIC
                }

                withContext(Dispatchers.IO) {
                    // Both the active subset and the full recovered list are passed on, so
                    // references for inactive profiles can be told apart.
                    container.sampleStore.mergeActiveSampleReferences(
                        container.driver,
                        activeProfiles,
                        recoveredProfiles,
                    )
                }
    }
}

/** Storable form of [message]: resource messages become `sb-message-v1|<entry name>|<arguments>`. */
private fun statusSummary(message: StatusMessage, context: Context): String {
    // Messages that are not resource messages are stored as their described text, not in the
    // versioned form.
    if (message !is MonitorMessage) return message.describe(context)
    val name = context.resources.getResourceEntryName(message.resId)
    // Throws IllegalArgumentException unless the resource's entry name maps back to the same id in
    // messageResourceIds.
    require(messageResourceIds[name] == message.resId)
    val arguments = message.arguments
    require(messageResourceIds.containsKey(name))
    // The prefix is dropped when there are no arguments, because joinToString would still emit it.
    // Example: pack_wait with arguments 3 and x gives sb-message-v1|pack_wait|3|x, and with no
    // arguments gives sb-message-v1|pack_wait.
    return "sb-message-v1|" + name +
        arguments.joinToString("|", prefix = if (arguments.isEmpty()) "" else "|") { it.toString() }
}
