package services

import core.DetectionRepository

/** What the monitor reads and writes: detections, profiles and its preferences; no file calls a member of it yet. */
class DetectionRepositoryMonitorRepository(
    @JvmField val detections: DetectionRepository,
    @JvmField val profiles: ProfileRepository,
    @JvmField val preferences: MonitorPreferences,
)
