package org.dallenex.app

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import alerts.AlertResult
import app.audio.CaptureState
import app.calibration.GuideStep
import app.calibration.PackInfo
import app.calibration.PackPhase
import app.calibration.PackState
import app.calibration.SoundProfile
import app.calibration.SoundSlotState
import app.calibration.StartedFlow
import app.calibration.CalibrationFlow
import app.music.TextNormalizer
import org.dallenex.domain.SpeechTarget
import app.music.RecordingBlocker
import app.screens.MainActions
import app.screens.MainActivityHandler
import app.screens.MonitorStartTask
import app.ui.MainScreenKt
import app.ui.screens.ComposeScreens
import app.ui.screens.HistoryState
import app.ui.screens.EnrollmentCallbacks
import app.ui.screens.EnrollmentState
import app.ui.screens.CalibrationPhase
import app.ui.screens.CalibrationState
import app.ui.screens.CalibrationViewModel
import app.calibration.CalibrationMatcher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.music.ProfileDetails
import app.music.SampleRole
import app.music.SoundType
import org.dallenex.domain.SoundSlot
import app.ui.screens.MonitorComposables
import kotlinx.coroutines.launch
import messages.ResourceMessage
import org.dallenex.app.monitor.MonitorStatus
import org.dallenex.app.monitor.PendingDetection
import sensory.MissingRequirement

/** The stand-in composer (r0.r_2) that the decompiled screens run on, held by [MtbTheme]. */
val LocalScreen = staticCompositionLocalOf<r0.r_2> { error("outside MtbTheme") }

/**
 * Junction to the UI (PLAN.md §4): holds the stand-in composer for the activity's screen; a state that its last
 * pass read changing runs a new pass on the main looper.
 */
@Composable
fun MtbTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val screen = remember {
        r0.r_2.create(context).apply { onInvalidate = Runnable { Handler(Looper.getMainLooper()).post { recompose() } } }
    }
    DisposableEffect(screen) { onDispose { screen.dispose() } }
    CompositionLocalProvider(LocalScreen provides screen, content = content)
}

/**
 * Junction to the UI (PLAN.md §4): runs the root on the stand-in composer, the themed wrapper (MainScreenLambda's
 * index 0) around the main content (its index 2). MainScreenLambda does not compile yet (the types of its states are
 * missing), so the root is the part of both that does: the theme, the app's message and MainScreen with the app's live
 * state, its callbacks the root's own handlers (MonitorStartTask, MainActivityHandler, MainActions) or, where none is in
 * the build, handing on to the container and activity members that MainScreenLambda's references name.
 */
@Composable
fun App() {
    val activity = LocalContext.current as MainActivity
    val screen = LocalScreen.current
    remember(screen) {
        activity.screen = screen
        screen.setContent(j5.e_2 { c, _ ->
            ComposeScreens.ThemeWrapper(z0.h_2.d(1048776005, j5.e_2 { c2, _ -> mainContent(activity, c2 as r0.r_2) }, c as r0.r_2), c, 6)
            v4.n_2.a
        })
    }
}

private fun mainContent(activity: MainActivity, c: r0.r_2): Any {
    val container = activity.container
    val message = q.e_2.j(activity.messageViewModel.current, c).value as ResourceMessage?
    if (message != null) ComposeScreens.BodyText(message.resolve(activity), null, c, 0, 2)
    val settings = q.e_2.i(container.settingsStore.state, SoundSlotState(false, true, true, true), null, null, null, c, 0).value as SoundSlotState
    val profilesState = q.e_2.i(container.sampleStore.profiles, StartedFlow(null, 0, 15), null, null, null, c, 0)
    val profiles = profilesState.value as StartedFlow
    val history = q.e_2.i(container.history.state, HistoryState(null, 7), null, null, null, c, 0).value as HistoryState
    val status = q.e_2.j(container.monitor.status, c).value as MonitorStatus
    val pending = q.e_2.j(container.alerts.pending, c).value as PendingDetection?
    val probe = q.e_2.j(activity.audioViewModel.current, c).value as CaptureState?
    val permissions = activity.permissionSnapshot
    // MainScreenLambda's blocker, first unmet first: consent, microphone, its permission, a usable enabled profile.
    val blocker = when {
        !settings.onboardingDone -> RecordingBlocker.CONSENT_REQUIRED
        !permissions.microphoneFeatureAvailable -> RecordingBlocker.NO_MICROPHONE
        !permissions.recordAudioGranted -> RecordingBlocker.MICROPHONE_PERMISSION_REQUIRED
        profiles.profiles.none { (it as SoundProfile).isUsable() && it.details.enabled } -> RecordingBlocker.NO_CALIBRATED_PROFILES
        else -> null
    }
    val setSetting = { step: GuideStep, on: Boolean -> activity.lifecycleScope.launch { container.settingsStore.set(step, on) }; v4.n_2.a }
    // MonitorScreenLambda2: the setup until it is accepted, its continue sets ONBOARDING (WrappedLambda 18, as app/tasks/TaskRunner 18).
    if (!settings.onboardingDone) {
        c.V(436523785)
        MonitorComposables.setupContent(0, j5.a_2 { setSetting(GuideStep.ONBOARDING, true) }, c, false)
        c.p(false)
        return v4.n_2.a
    }
    c.V(647541227)
    val editor = activity.profileViewModel
    val recording = busyWhileCalibrating(q.e_2.j(editor.recordState, c).value as EnrollmentState, activity, c)
    // The editor's message once it has closed (a slot's samples deleted, deletions retried: MonitorScreenLambda2's dialog).
    (recording.message as? app.messages.MonitorMessage)?.takeIf { recording.slot == null }?.let { ComposeScreens.BodyText(it.resolve(activity), null, c, 0, 2) }
    // MainScreenLambda's start: the permissions request (its answer is MainActivityHandler 6), then MonitorStartTask 0.
    val permissionLauncher = f6.c_2.S(g.a_2(0), MainActivityHandler(activity, 6), c)
    val start = MonitorStartTask(activity, permissionLauncher, q.e_2.j(container.packManager.stateFlow, c), profilesState, 0)
    MainScreenKt.MainScreen(settings, permissions, probe, null, false, blocker,
        j5.e_2 { step, on -> setSetting(step as GuideStep, on as Boolean) },
        j5.a_2 { activity.audioViewModel.startProbe(); v4.n_2.a }, j5.a_2 { activity.audioViewModel.stopProbe(); v4.n_2.a },
        MainActivityHandler(activity, 2), null, j5.a_2(MainActions(activity, 3)), j5.a_2(MainActions(activity, 4)),
        j5.a_2(MainActions(activity, 5)), profiles, recording, profileActions(activity, editor, recording), status, start,
        j5.a_2(MainActions(activity, 6)), history,
        j5.c_2 { container.history.delete(it as Long); v4.n_2.a }, j5.a_2 { container.history.clear(); v4.n_2.a }, null, null, pending,
        j5.c_2 { container.alerts.acknowledge(it as String); v4.n_2.a }, c, 0)
    c.p(false)
    return v4.n_2.a
}

/** SoundSlotScreen: the slot's editor is busy while a calibration runs. */
private fun busyWhileCalibrating(s: EnrollmentState, activity: MainActivity, c: r0.r_2) =
    if ((q.e_2.j(activity.calibrationViewModel.state, c).value as CalibrationState).phase == CalibrationPhase.IDLE) s
    else EnrollmentState(s.slot, s.kind, s.recording, s.finishing, s.elapsedMs, s.level, s.draft, s.playing, true, s.message, s.draftProblem, s.speechSuggestion)

/**
 * The profile actions (EnrollmentCallbacks = ProfileScreenActions, MainScreenLambda's order): open a slot (MainActivityHandler
 * 7), close it (MainActions 10), save its details, record (onSubmitName: role, name, type; a name renames),
 * finish/discard/keep a draft, play and stop, delete a sample or the slot's samples, retry deletions, dismiss the message,
 * a sample's transcript (MainActivityHandler 0), the phrase, the packs, the alert and battery settings (MainActions 0, 1).
 */
internal fun profileActions(activity: MainActivity, editor: app.ui.screens.RecordViewModel, state: EnrollmentState): EnrollmentCallbacks {
    val packs = activity.container.packManager
    val noneOf = j5.c_2 { v4.n_2.a }
    return EnrollmentCallbacks(MainActivityHandler(activity, 7), j5.a_2(MainActions(activity, 10)),
        j5.c_2 { details -> activity.lifecycleScope.launch { activity.container.sampleStore.saveSlot(state.slot, details as ProfileDetails) }; v4.n_2.a },
        noneOf, j5.a_2 { editor.finishRecording(); v4.n_2.a }, j5.a_2 { editor.discardDraft(); v4.n_2.a }, j5.a_2 { editor.saveDraft(); v4.n_2.a },
        j5.c_2 { editor.play(it as String); v4.n_2.a }, j5.a_2 { editor.stopPlayback(); v4.n_2.a }, j5.a_2 { editor.stopAudio(); v4.n_2.a },
        j5.c_2 { editor.deleteSample(it as String); v4.n_2.a }, j5.a_2 { editor.deleteProfile(); v4.n_2.a },
        j5.a_2 { editor.retryDeletions(); v4.n_2.a }, j5.a_2 { editor.dismissMessage(); v4.n_2.a }, j5.f_2 { role, name, type -> editor.startSave(role as SampleRole, true, name as String?, type as SoundType); v4.n_2.a },
        MainActivityHandler(activity, 0), j5.e_2 { text, language -> speak(activity, text as String, language as String); v4.n_2.a },
        packs.stateFlow.value as PackState, app.actions.MultiStepLambda(activity, r0.b_2.q(state), r0.b_2.q(CalibrationState(CalibrationPhase.IDLE, null, null, 1)),
            r0.b_2.q(activity.audioViewModel.current.value), 1), j5.c_2 { packs.remove(it as String); v4.n_2.a }, j5.a_2 { packs.cancel(); v4.n_2.a }, false, j5.a_2(MainActions(activity, 0)), false, j5.a_2(MainActions(activity, 1)))
}

/** The profile of the slot open in the editor, if it has one. */
private fun openProfile(editor: app.ui.screens.RecordViewModel): SoundProfile? =
    editor.profiles.value.profiles.firstOrNull { (it as SoundProfile).slot == editor.recordState.value.slot } as SoundProfile?

/**
 * MainScreenLambda 1: with a slot open, not busy, no kept sample and no speech task running, a plausible phrase in a
 * listed language for a recorded profile runs SpeechTask (recognizeSpeech: the pack's word check, then the phrase is stored).
 */
private fun speak(activity: MainActivity, text: String, language: String) {
    val editor = activity.profileViewModel
    val state = editor.recordState.value
    if (state.slot == null || state.busy || state.draft != null || editor.currentTask != null) return
    if (!TextNormalizer.isPlausibleText(text) || language !in TextNormalizer.NOISE_TOKENS) return
    val profile = openProfile(editor)?.takeIf { it.samples.isNotEmpty() } ?: return
    val target = SpeechTarget(TextNormalizer.normalize(text), language)
    editor.launch { CalibrationFlow().recognizeSpeech(activity.container.analyzer, target, editor, profile.slot, profile) }
}
