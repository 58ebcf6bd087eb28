/*
 * Reclassifies profiles by reading one target sample each and storing the detected sound type as
 * the profile's mode. It takes the first result of an observed query over samples, calibrations
 * and profiles. It skips profiles with an unknown slot, a mode other than AUTO or SOUND, or no
 * TARGET sample, then writes through insertCalibration.
 */
package app.calibration

import app.actions.VoiceDetectionJob
import app.music.SoundType
import app.tasks.ExpiryTrigger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.dallenex.domain.SoundSlot
import storage.Sql

private suspend fun syncSlots(owner: SampleStore, store: androidx.lifecycle.b0_2) {
    val dao = owner.dao
    val query = Sql.observe(dao.database, true, arrayOf("samples", "calibrations", "profiles"),
        ExpiryTrigger(7, dao))
    val profiles = query.first()
    for (profile in profiles) {
        val audio = profile.record
        if (SoundSlot.entries.none { it.code == audio.slotId }) continue
        if (audio.mode !in listOf("AUTO", "SOUND")) continue
        // take(1) keeps at most one target, so the loop below runs once.
        val targets = profile.samples.filter { it.role == "TARGET" }.sortedWith(AlertScreens(0)).take(1)
        if (targets.isEmpty()) continue
        var fact = SoundType.SOUND
        for (target in targets) {
            val sample = owner.sampleReader.t(target.id,
                SampleStore.buildPath(owner,target.id,target.fileName,target.role))
            // The finally block closes the sample even when detection throws.
            fact = try { withContext(u5.f0_2.a,
                VoiceDetectionJob(sample,store,null,3)) } finally { sample.close() }
            // a classified sample must never resolve to AUTO
            check(fact != SoundType.AUTO)
            if (fact == SoundType.MUSIC) break
        }
        dao.insertCalibration(audio.copy(mode = fact.name))
    }
}
