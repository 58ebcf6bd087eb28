/*
 * Converts loaded profiles, with their samples and calibration records, into sound profiles
 * wrapped in a StartedFlow. Profiles whose slot number matches no SoundSlot are dropped. Each
 * remaining one gets its details, its samples ordered by a comparator, and a model creation time
 * only when a stored model passes the checks.
 */
package app.calibration

import app.music.ProfileDetails
import app.music.SampleRole
import app.music.SoundType
import org.dallenex.domain.AlertColor
import org.dallenex.domain.SoundSlot

internal fun buildSlots(profiles: List<ProfileWithSamples>,
                       index: Int, ): StartedFlow {
    val sounds = profiles.filter { p -> SoundSlot.entries.any { it.number == p.profile.slot } }.map { p ->
        val audio = p.profile
        val slot = SoundSlot.entries.single { it.number == audio.slot }
        // When the vibration number matches no slot, the vibration falls back to the profile's own
        // slot.
        val mine = SoundSlot.entries.singleOrNull { it.number == audio.vibration } ?: slot
        // valueOf throws on a mode string that names no SoundType, which fails the whole build.
        val mode = SoundType.valueOf(audio.mode)
        // An unknown color name defaults to PURPLE.
        val color = AlertColor.entries.firstOrNull { it.name == audio.alertColor } ?: AlertColor.PURPLE
        val meta = ProfileDetails(audio.name, audio.description, audio.enabled, audio.sensitivity, mine, mode, audio.speechText,
            audio.speechLanguage, color)
        val samples = (p.samples as List<SampleEntity>).sortedWith(FieldComparator(1)).map {
            StoredSample(it.id,SampleRole.valueOf(it.kind),it.durationMs,it.createdAt) }
        // the stored model is only used when it was built from exactly these samples
        val model = (p.calibrations as List<CalibrationStamp>).singleOrNull()
            ?.takeIf { it.model == "141fba1cdaae842c816f28edc4937e8b4f0af4c8df21862ccc6b52dc567993c3" &&
                    it.algorithm == "yamnet-knn-v1" &&
                    it.fingerprint == ProfileFingerprint.hashEntries(ArrayList((p.samples as List<SampleEntity>).map {
                        r -> v4.g_2(r.id, r.kind) })) }
        SoundProfile(slot,meta,audio.createdAt,ArrayList(samples),model?.createdAt)
    }
    return StartedFlow(ArrayList(sounds), index, 8)
}
