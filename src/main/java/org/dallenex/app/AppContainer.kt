package org.dallenex.app

import android.app.Application

import androidx.room.Room

import core.DetectionRepository
import core.ProfileDatabaseCallback
import core.SessionController

import org.dallenex.app.audio.AudioCapture
import org.dallenex.app.data.ProfileDatabase
import org.dallenex.app.ml.SpeechModels
import org.dallenex.app.monitor.DetectionAlerts
import org.dallenex.app.monitor.MonitorController
import org.dallenex.app.notification.MonitorNotifications

import sensory.SensoryFeedback

import services.AtomicAudioModelCache
import services.AudioRecorder
import services.AudioSessionManager
import services.DetectionRepositoryMonitorRepository
import services.MonitorPreferences
import services.ProfileRepository
import services.SettingsStore

import shared.AudioCoordinator

import support.ProfileDefaults

/**
 * Properties initialize top to bottom; reordering them can expose a not-yet-assigned value to an
 * eager reference.
 */
class AppContainer(application: Application) {
    val speechModels = SpeechModels(application)
    val speechModelFactory = { speechModels }
    val settingsStore = SettingsStore(application)

    // One coordinator instance is shared by all audio components
    private val audioCoordinator = AudioCoordinator()
    val audioRecorder = AudioRecorder(application, audioCoordinator)
    val audioSessionManager = AudioSessionManager(application, audioCoordinator)
    val modelCache = AtomicAudioModelCache(application, audioCoordinator)

    val audioSource = AudioCapture(application, audioCoordinator, 7680)

    /**
     * Each migration must stay listed so an existing profiles.db can be upgraded step by step
     * instead of failing to open.
     */
    private val profileDatabase = Room.databaseBuilder(application, ProfileDatabase::class.java, "profiles.db")
        .addMigrations(
            ProfileDatabase.firstMigration,
            ProfileDatabase.secondMigration,
            ProfileDatabase.thirdMigration,
            ProfileDatabase.fourthMigration,
            ProfileDatabase.fifthMigration,
            ProfileDatabase.sixthMigration,
        )
        .addCallback(ProfileDatabaseCallback())
        .build()
    val detectionRepository = DetectionRepository(
        profileDatabase.detectionDao(),
        { application.filesDir },
        { application.cacheDir },
    )
    val profileDao = profileDatabase.calibrationDao()
    val monitorRepository = DetectionRepositoryMonitorRepository(
        detectionRepository,
        ProfileRepository(profileDatabase, ProfileDefaults()),
        MonitorPreferences(application),
    )
    val feedback = SensoryFeedback(application)

    /**
     * The lambda defers reading alerts, which is declared further down; reading it directly here
     * would see null during construction.
     */
    val monitor = MonitorController(application) { alerts }
    val sessionController = SessionController(
        application,
        speechModels,
        detectionRepository,
    ) { monitorNotifications }
    val monitorNotifications = MonitorNotifications(application)

    /**
     * Declared last because it reads monitorNotifications and feedback eagerly through method
     * references, so both must already be built.
     */
    val alerts = DetectionAlerts(
        classifyDetection = monitorNotifications::detected,
        currentProfileId = { monitor.status.value.profileId },
        cancelVibration = feedback::cancelVibration,
        clearEvents = monitorNotifications::clearEvents,
        clock = { System.currentTimeMillis() },
    )
}
