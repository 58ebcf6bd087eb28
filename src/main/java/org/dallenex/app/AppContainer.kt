/*
 * Builds the app's shared objects once: speech models, settings, audio components, the Room
 * database with the repositories and stores over it, notification helpers and the detection alert
 * wiring. Properties initialize from top to bottom, so each one can use only those declared above
 * it. Lambdas are the exception, because they read their targets only when called. Every audio
 * component gets the same coordinator, and every database-backed store sits on the one
 * profileDatabase. Names such as store and tasks point to the same instance as settingsStore and
 * packManager.
 */
package org.dallenex.app

import android.app.Application

import androidx.room.Room

import core.DetectionRepository
import core.ProfileDatabaseCallback
import core.SessionController

import alerts.NotificationHelper
import alerts.VibrationPatterns
import androidx.lifecycle.TaggedDelegate
import app.calibration.SampleStore
import org.dallenex.app.audio.AudioCapture
import org.dallenex.app.audio.AudioCaptureFlow as AudioSessionManager
import org.dallenex.app.data.ProfileDatabase
import org.dallenex.app.ml.SpeechModels
import org.dallenex.app.monitor.DetectionAlerts
import org.dallenex.app.monitor.MonitorController
import org.dallenex.app.notification.MonitorNotifications

import services.AtomicAudioModelCache
import services.AudioRecorder
import services.DetectionRepositoryMonitorRepository
import services.MonitorPreferences
import services.ProfileRepository
import services.SettingsStore

import org.dallenex.app.sync.RecordingLock as AudioCoordinator

import support.ProfileDefaults

class AppContainer(application: Application) {
    val speechModels = SpeechModels(application)
    /**
     * Returns the same speechModels instance on every call and never builds a new one.
     */
    val speechModelFactory = { speechModels }

    /** The speech checks' holder of the app's SpeechModels (its e), as the phrase and transcription requests read it. */
    @JvmField val analyzer = androidx.lifecycle.b0_2(0, speechModels)
    val settingsStore = SettingsStore(application)
    @JvmField val store = settingsStore

    // One coordinator instance is shared by all audio components
    private val audioCoordinator = AudioCoordinator()
    val audioRecorder = AudioRecorder(application, audioCoordinator)
    val audioSessionManager = AudioSessionManager(application, audioCoordinator)
    val modelCache = AtomicAudioModelCache(application, audioCoordinator)

    /**
     * A fixed-size source built once with 7680; audioSources below builds a new AudioCapture on
     * each call with the caller's window size, using the same coordinator.
     */
    val audioSource = AudioCapture(application, audioCoordinator, 7680)
    /** A source at a recognition session's hop (the monitor's). */
    val audioSources = { windowSize: Int -> AudioCapture(application, audioCoordinator, windowSize) }

    /**
     * Room runs these migrations to bring an existing profiles.db up to the current schema
     * version; if no chain covers the installed version, opening the database fails.
     */
    private val profileDatabase = Room.databaseBuilder(application, ProfileDatabase::class.java, "profiles.db")
        .addMigrations(
            ProfileDatabase.migration12,
            ProfileDatabase.migration23,
            ProfileDatabase.migration34,
            ProfileDatabase.migration45,
            ProfileDatabase.migration56,
            ProfileDatabase.migration67,
        )
        .addCallback(ProfileDatabaseCallback())
        .build()
    /**
     * The directory lambdas look up filesDir and cacheDir when the repository calls them, not at
     * construction.
     */
    val detectionRepository = DetectionRepository(
        profileDatabase.detectionDao(),
        { application.filesDir },
        { application.cacheDir },
    )
    /** The monitor's status rows and detections (sound_events), as RecognitionFrameJob writes them. */
    val statusDao get() = detectionRepository.dao
    val profileDao = profileDatabase.calibrationDao()
    /** The calibration's matcher (ViewModelFactory 0). */
    @JvmField val matcher = app.calibration.CalibrationMatcher(app.calibration.ProfileStore(profileDatabase))
    val history = app.ui.HistoryStore(profileDatabase)
    val sampleStore = SampleStore(profileDao, TaggedDelegate(application, 0))
    @JvmField val packManager = app.calibration.SpeechPackManager(application, speechModels, sampleStore, app.screens.DispatcherSet(this, 1))
    /** The speech packs' queue as the main screen's root reads it (monitorService().tasks). */
    @JvmField val tasks: app.core.TaskQueue = packManager
    val monitorRepository = DetectionRepositoryMonitorRepository(
        detectionRepository,
        ProfileRepository(profileDatabase, ProfileDefaults()),
        MonitorPreferences(application),
    )
    @JvmField val feedback = NotificationHelper(application)

    /**
     * The stop callback reads alerts only when it is invoked, which lets this line refer to a
     * property declared further down.
     */
    val monitor = MonitorController(application) { alerts.stopSession() }
    /**
     * Likewise, the provider lambda lets this refer to monitorNotifications, which is initialized
     * on the next statement.
     */
    val sessionController = SessionController(
        application,
        speechModels,
        detectionRepository,
    ) { monitorNotifications }
    val monitorNotifications = MonitorNotifications(application)

    /**
     * Routes detection alerts to the notification and vibration helpers built above. nowMs
     * supplies wall-clock milliseconds. repeatVibration maps its argument through
     * VibrationPatterns and passes 0 as the second argument of vibratePattern.
     */
    val alerts = DetectionAlerts(
        post = monitorNotifications::detected,
        repeatVibration = { feedback.vibratePattern(VibrationPatterns.patternFor(it), 0) },
        cancelVibration = { feedback.vibrator.cancel() },
        cancelNotification = monitorNotifications::clearEvents,
        nowMs = { System.currentTimeMillis() },
    )
}
