/*
 * Hosts the Compose UI and connects it to the shared AppContainer, which it reaches through the
 * application object. View models come from factories that pull their dependencies from the
 * container, and accessor functions expose the same objects under the names the screen code calls.
 * refreshPermissions fills the permission, full-screen and battery states on create and on every
 * resume. The lifecycle callbacks stop detection and recording, save whether a recording was cut
 * off, and report that interruption after recreation.
 */
package org.dallenex.app

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import kotlinx.coroutines.launch
import messages.ResourceMessage

import permissions.PermissionSnapshot

import alerts.NotificationHelper

import sensory.MissingRequirement

import ui.AudioViewModel
import ui.DetectionViewModel
import ui.MessageViewModel
import ui.RecorderViewModel

class MainActivity : ComponentActivity() {
    /**
     * by viewModels keeps the instance across configuration changes; the initializer runs only
     * when no stored instance exists.
     */
    val messageViewModel: MessageViewModel by viewModels {
        viewModelFactory { initializer { MessageViewModel() } }
    }
    val audioViewModel: AudioViewModel by viewModels {
        viewModelFactory {
            initializer {
                AudioViewModel(audioSessionManager = container.audioSessionManager, modelCache = container.modelCache, settings = container.settingsStore)
            }
        }
    }
    /**
     * All four flags start false and stay that way only until refreshPermissions runs in onCreate.
     */
    private val permissionState = mutableStateOf(PermissionSnapshot(false, false, false, false))
    private val notificationsEnabledState = mutableStateOf(true)
    private val batteryOptimizationIgnoredState = mutableStateOf(false)
    val recorderViewModel: RecorderViewModel by viewModels {
        viewModelFactory {
            initializer {
                RecorderViewModel(
                    recorder = container.audioRecorder,
                    interruptedMessage = { ResourceMessage(R.string.recording_configuration_interrupted) },
                )
            }
        }
    }
    val detectionViewModel: DetectionViewModel by viewModels {
        // The bound reference profileViewModel::startSave evaluates profileViewModel when this
        // initializer runs, so creating the detection view model also creates the profile view
        // model.
        viewModelFactory { initializer { DetectionViewModel(container.sessionController, messageViewModel, profileViewModel::startSave) } }
    }
    /** The slot editor's view model (app.ui.ProfileViewModel in the decompiled root, read as profileViewModel(); ViewModelFactory 2). */
    @get:JvmName("profileViewModel")
    internal val profileViewModel: app.ui.ProfileViewModel by viewModels {
        viewModelFactory {
            initializer {
                app.ui.ProfileViewModel(container.sampleStore, container.audioRecorder, app.ui.screens.SamplePlayer(),
                    app.screens.ResourceStringMapper(applicationContext, 0))
            }
        }
    }
    /**
     * Reads the application's lazy container on every access, so view models created before and
     * after a recreation share one AppContainer.
     */
    val container get() = (application as DalleNexApplication).container
    val container2 get() = container

    // The members under the names the main screen's root (MainScreenLambda) reads: the settings as it reads them, the
    // permissions, the services' parts (the container: analyzer, monitor, alerts, tasks), the session, the history, and
    // two flags refreshPermissions keeps: screen alerts (full-screen intents) allowed, battery optimisation ignored.
    private val rootSettings by lazy { app.ui.SettingsStore(container.settingsStore, audioViewModel, messageViewModel.uiState, lifecycleScope) }
    /**
     * Reads calibrationViewModel.state on first access, which creates that view model if it does
     * not exist yet.
     */
    private val rootSession by lazy { app.ui.SessionController(container.sessionController, calibrationViewModel.state) }
    /**
     * rootSettings is built on the first call, receives this activity's lifecycleScope, and is
     * reused for the life of this activity instance.
     */
    fun settingsStore() = rootSettings
    fun permissions() = permissionSnapshot
    fun monitorService() = container
    fun sessionController() = rootSession
    @JvmField val history = a4.b_2 { container.history }
    @JvmField val showPrompt = mutableStateOf(false)
    /**
     * The same MutableState object as batteryOptimizationIgnoredState, so every write in
     * refreshPermissions shows here too.
     */
    @JvmField val showNotice = batteryOptimizationIgnoredState

    val permissionSnapshot: PermissionSnapshot get() = permissionState.value
    val permissionState2: PermissionSnapshot @JvmName("getPermissionState") get() = permissionState.value

    /** The slot calibration's view model (ViewModelFactory 0; MainActivityHandler 1 writes the capture permission's answer to it). */
    @get:JvmName("calibrationViewModel")
    val calibrationViewModel: app.ui.screens.CalibrationViewModel by viewModels {
        viewModelFactory {
            initializer {
                app.ui.screens.CalibrationViewModel(container.sampleStore, container.audioRecorder, container.matcher, container.sessionController)
            }
        }
    }

    // The members under the call forms MainActions uses.
    fun messageViewModel() = messageViewModel
    fun container() = container
    fun statusHelper() = messageViewModel
    /**
     * Under this name, callers receive profileViewModel rather than the detection view model.
     */
    internal fun detectionViewModel() = profileViewModel

    /** The stand-in composer of the screen (set by App): the start command and the tests read and act on it. */
    var screen: r0.r_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // State saved by a different UI version is discarded
        val restorableState = savedInstanceState?.takeIf {
            // Saved state is kept only when its version matches. For example, a bundle written
            // with 51 while UiSchemaVersion is 52 yields null, so super.onCreate gets no state and
            // the interrupted flag below is never read.
            try {
                it.getInt(UiSchemaVersionKey, -1) == UiSchemaVersion
            } catch (e: RuntimeException) {
                // Any RuntimeException while reading the bundle counts as a mismatch and drops the
                // state.
                false
            }
        }
        super.onCreate(restorableState)
        enableEdgeToEdge()

        // Runs before setContent so the first composition sees real permission values rather than
        // the all-false defaults.
        refreshPermissions()
        // The == true check treats a discarded or absent state as not interrupted.
        if (restorableState?.getBoolean(recordingInterruptedKey) == true) {
            messageViewModel.show(ResourceMessage(R.string.recording_configuration_interrupted))
        }
        // The settings as the main callbacks read them (MainActivityHandler 2).
        lifecycleScope.launch { container.settingsStore.state.collect { messageViewModel.uiState.value = it } }
        setContent {
            MtbTheme{ App() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Permissions and notification settings can change while the activity is away, for example
        // in the settings screen opened by openAppSettings, so they are read again on each resume.
        refreshPermissions()
        container.feedback.refreshTestNotification()
        container.monitorNotifications.refreshLocalizedNotifications(container.monitor.status.value.active)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(UiSchemaVersionKey, UiSchemaVersion)
        // True when either the detection view model or the recorder view model is recording at
        // save time.
        outState.putBoolean(
            recordingInterruptedKey,
            detectionViewModel.uiState.value.recording || recorderViewModel.uiState.value.isRecording()
        )
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // Read before the stop calls below, which may change these recording states.
        val recordingInterrupted = detectionViewModel.uiState.value.recording ||
            recorderViewModel.uiState.value.isRecording()
        messageViewModel.dismiss()
        detectionViewModel.stopDetection()
        recorderViewModel.stopRecording()
        // The message goes to a view model that outlives the recreation, so it is still there for
        // the new activity.
        if (isChangingConfigurations && recordingInterrupted)
            messageViewModel.show(ResourceMessage(R.string.recording_configuration_interrupted))
        // Vibration is cancelled only when the monitor is inactive, so an active monitor's
        // vibration keeps going after the activity stops.
        if (!container.monitor.status.value.active) container.feedback.vibrator.cancel()
        super.onStop()
    }


    fun refreshPermissions() {
        permissionState.value = audioPermissionSnapshot(container.feedback)
        notificationsEnabledState.value = appNotificationsEnabled()
        showPrompt.value = NotificationManagerCompat.from(this).canUseFullScreenIntent()
        batteryOptimizationIgnoredState.value = getSystemService(PowerManager::class.java)!!
            .isIgnoringBatteryOptimizations(packageName)
    }

    private fun appNotificationsEnabled() = NotificationManagerCompat.from(this).areNotificationsEnabled()

    /**
     * Combines the audio permission check, the microphone feature flag, and the helper's
     * notification and vibrator answers into one snapshot.
     */
    fun audioPermissionSnapshot(feedback: NotificationHelper) = PermissionSnapshot(
        recordAudioGranted = ContextCompat.checkSelfPermission(
            this,
            "android.permission.RECORD_AUDIO"
        ) == PackageManager.PERMISSION_GRANTED,
        microphoneFeatureAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE),
        notificationsEnabled = feedback.canPostNotifications(),
        vibratorAvailable = feedback.vibrator.hasVibrator(),
    )

    fun showPermissionMessage(missing: MissingRequirement) {
        // The when must cover every MissingRequirement, so any added value needs a message here
        // before the code compiles.
        messageViewModel.show(
            when (missing) {
                MissingRequirement.RECORD_AUDIO -> ResourceMessage(R.string.main_activity_13)
                MissingRequirement.MICROPHONE -> ResourceMessage(R.string.main_activity_14)
                MissingRequirement.NOTIFICATIONS -> ResourceMessage(R.string.main_activity_15)
                MissingRequirement.VIBRATOR -> ResourceMessage(R.string.main_activity_16)
            }
        )
    }

    /** A test alert's outcome (MainActivityHandler 2 and 5): what kept it from the user, if anything. */
    fun showPermissionMessage(result: alerts.AlertResult) = when (result) {
        alerts.AlertResult.BLOCKED -> showPermissionMessage(MissingRequirement.NOTIFICATIONS)
        alerts.AlertResult.NO_VIBRATOR -> showPermissionMessage(MissingRequirement.VIBRATOR)
        else -> Unit
    }

    fun openAppSettings(notifications: Boolean) {
        // Clears any message and stops detection and recording before handing off to the settings
        // screen.
        messageViewModel.dismiss()
        detectionViewModel.stopDetection()
        recorderViewModel.stopRecording()
        // true opens this app's notification settings via the package extra; false opens the app
        // details screen via a package: URI.
        val intent = if (notifications)
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        else
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                "package:$packageName".toUri()
            )
        // If no activity handles the intent, or starting it is refused, the same message is shown
        // instead of crashing.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            messageViewModel.show(ResourceMessage(R.string.main_activity_17))
        } catch (e: SecurityException) {
            messageViewModel.show(ResourceMessage(R.string.main_activity_17))
        }
    }

    // ActionTask 3 (a start request) under its old names: prepareMonitoring refreshes the permissions, as
    // MonitorStartTask 0 does first; getViewModel().store.settings is the settings store's latest settings.
    fun prepareMonitoring() = refreshPermissions()
    fun getViewModel() = container

    companion object {
        /** Compose's stability flag of the class, which the decompiled callers read. */
        const val INITIAL_STATE = 0
        const val SCREEN_KEY = 0
        const val UiSchemaVersionKey = "sound_beacon_ui_version"
        /**
         * Changing this value makes every previously saved instance state fail the check in
         * onCreate, so that state is discarded.
         */
        const val UiSchemaVersion = 52
        const val recordingInterruptedKey = "recording_interrupted"
    }
}
