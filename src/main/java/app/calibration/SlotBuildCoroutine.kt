package app.calibration

import app.ui.screens.HistoryState
import app.music.ProfileDetails
import app.music.SampleRole
import app.music.SoundType
import app.session.SessionRunner
import app.session.SessionTracker
import kotlinx.coroutines.flow.FlowCollector
import org.dallenex.domain.AlertColor
import org.dallenex.domain.SoundSlot

private fun buildSlots(profiles: List<ProfileWithSamples>,
                       index: Int, ): StartedFlow {
    // Profiles whose slotId matches no SoundSlot are dropped here, so the single() below always
    // finds one.
    val sounds = profiles.filter { p -> SoundSlot.entries.any { it.code == p.record.slotId } }.map { p ->
        val audio = p.record
        val slot = SoundSlot.entries.single { it.code == audio.slotId }
        // Falls back to the profile's own slot when linkedSlotId matches no slot.
        val mine = SoundSlot.entries.singleOrNull { it.code == audio.linkedSlotId } ?: slot
        // Throws IllegalArgumentException if the stored mode is not a SoundType name.
        val mode = SoundType.valueOf(audio.mode)
        // Unknown or missing colour names become PURPLE.
        val color = AlertColor.entries.firstOrNull { it.name == audio.color } ?: AlertColor.PURPLE
        val meta = ProfileDetails(audio.label, audio.note, audio.enabled, audio.level, mine, mode, audio.primaryText,
            audio.secondaryText, color)
        val samples = p.samples.sortedWith(AlertScreens(1)).map {
            // Throws if a stored role is not a SampleRole name.
            StoredSample(it.id,SampleRole.valueOf(it.role),it.duration,it.recordedAt) }
        // the stored model is only used when it was built from exactly these samples
        val model = p.models.singleOrNull()
            ?.takeIf { it.modelSha256 == "141fba1cdaae842c816f28edc4937e8b4f0af4c8df21862ccc6b52dc567993c3" &&
                    it.modelVersion == "yamnet-knn-v1" &&
                    it.samplesDigest == ProfileFingerprint.digest2(p.samples.map {
                        r -> Pair(r.id, r.role) }) }
        // trainedAt is null when there is not exactly one model or it fails the checks.
        SoundProfile(slot,meta,audio.timestamp,samples,model?.trainedAt)
    }
    return StartedFlow(sounds, index)
}
suspend fun FlowCollector<HistoryState>.recordHistory() {
    emit(HistoryState(null)) }
suspend fun FlowCollector<*>.restartSession(runner: SessionRunner) {
    SessionRunner.restart(runner) }
suspend fun refreshSession(session: SessionTracker, recording: Boolean) =
    SessionTracker.refresh(session)
