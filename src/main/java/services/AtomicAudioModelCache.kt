package services

import android.app.Application
import org.dallenex.app.sync.RecordingLock

/** The audio probe's model cache; no file calls a member of it yet. */
class AtomicAudioModelCache(@JvmField val application: Application, @JvmField val lock: RecordingLock)
