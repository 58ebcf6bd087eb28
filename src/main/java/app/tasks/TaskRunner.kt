/*
 * Dispatches on an integer kind to one of many small actions and casts the payload to whatever
 * type that action needs. Each branch stands alone: most read or build one value, and some only
 * cause side effects and return Unit. Kind 4 is the largest branch. Under a lock it walks every
 * scope map, calls each map's onChanged for every invalidated element and clears that set, then
 * repeats while runBusy reports true. Kinds not matched by any number go to the frame branch,
 * which takes a frame awaiter under the frame's lock and resumes it.
 */
package app.tasks

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.lifecycle.TaggedDelegate
import app.calibration.GuideStep
import app.calibration.PackInfo
import app.coroutines.CleanupContinuation
import app.coroutines.ScrollOffset
import org.json.JSONObject
import org.dallenex.app.AppContainer
import org.dallenex.app.DalleNexApplication
import org.dallenex.app.ml.SpeechModels
import org.dallenex.app.monitor.MonitorService
import app.audio.CaptureState
import app.audio.RunningState
import app.savedstate.SavedStateObserver
import app.savedstate.SavedStateOwner
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import app.compat.ActivityOptionsHelper
import app.database.OpenHelperSpec
import app.database.SqlHelper
import app.flight.Flight
import app.frames.AwaiterImpl
import app.frames.ValueSource
import app.input.InputHolder
import app.input.ViewInputHolder
import app.layout.Bounds
import app.layout.Scale
import app.math.mix
import app.nodes.invalidateDraw
import app.nodes.invalidateLayer
import app.nodes.invalidateMeasurement
import app.nodes.readLocal
import app.observers.ScopeMap
import app.observers.Slots
import app.overscroll.Defaults
import app.overscroll.Holder
import app.overscroll.OverscrollConfig
import app.overscroll.OverscrollEffect
import app.recognition.Recognizer
import app.recompose.Frame
import app.recompose.RecomposerState
import app.results.EmptyResult
import app.scroll.Flag
import app.scroll.ScrollElement
import app.scroll.ScrollTarget
import app.source.Source
import app.style.ProjectedStyle
import app.support.resolveValue
import app.tree.Node
import app.units.Size
import app.values.wrap
import app.wrappers.Wrapper
import app.wrappers.resolveElement
import ui.compose.Measurer
import ui.compose.ScopeCloser

/**
 * Runs one of several small deferred actions, chosen by [kind], against [payload].
 */
class TaskRunner(@JvmField val kind: Int, @JvmField val payload: Any?) : () -> Any? {
    /**
     * A payload of the wrong type for its kind fails with ClassCastException, and any kind outside
     * 0 to 28 is treated as a Frame.
     */
    override fun invoke(): Any? = when (kind) {
        // If the listener's value is still null, requireNotNull throws IllegalArgumentException
        // with the given message before update is called.
        0 -> (payload as StateListener).let { it.clock.update(it, requireNotNull(it.value) { "Value should be initialized" }) }
        // The store writes into a fresh bundle, and null is returned instead of an empty bundle.
        1 -> (payload as SessionState).let { bundleOf().also { b -> it.store.writeTo(b) }.takeIf { b -> !b.isEmpty } }
        2 -> ScrollOffset(payload as ScrollTarget, 0f)
        3 -> (payload as CleanupContinuation).result()
        4 -> {
            val p = payload as Slots
            while (true) {
                // The notifying flag stops a nested pass when an onChanged callback comes back in
                // on the same thread, because the monitor is reentrant and would not block it.
                synchronized(p.lock) {
                    if (!p.notifying) {
                        p.notifying = true
                        try {
                            val maps = p.scopeMaps
                            val content = maps.content
                            for (index in 0 until maps.size) {
                                val scopeMap = content[index] as ScopeMap
                                val invalidated = scopeMap.invalidated
                                val onChanged = scopeMap.onChanged
                                val elements = invalidated.elements
                                val metadata = invalidated.metadata
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    for (group in 0..lastGroup) {
                                        var slots = metadata[group]
                                        // Each metadata byte below 0x80 marks an occupied slot; skip groups with none.
                                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // This is 8 for every group before the last and 7 for
                                            // the last. With lastGroup 3, group 1 gives
                                            // (1-3).inv() = 1, which shifted right by 31 is 0, so
                                            // the count is 8. Group 3 gives 0.inv() = -1, which
                                            // shifted right by 31 is 1, so the count is 7.
                                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until count) {
                                                if ((slots and 0xffL) < 128L) {
                                                    onChanged(elements[(group shl 3) + slot])
                                                }
                                                // Shifting right by 8 moves the next slot's byte
                                                // into the low bits for the test above.
                                                slots = slots shr 8
                                            }
                                            if (count != 8) break
                                        }
                                    }
                                }
                                // The set is cleared after its callbacks run, so the next pass of
                                // the outer loop does not notify the same elements again.
                                invalidated.clear()
                            }
                        } finally {
                            // The flag is reset in finally, so a throwing callback does not block
                            // every later pass.
                            p.notifying = false
                        }
                    }
                }
                // A pass is skipped when another one is already running, but runBusy is still
                // consulted. The loop ends only when it returns false.
                if (!p.runBusy()) break
            }
            Unit
        }
        5 -> AppContainer(payload as DalleNexApplication)
        6 -> (payload as Measurer).getPackedSize()
        7 -> (payload as ScopeCloser).close()
        // On API 34 and above the intent is sent with options from ActivityOptionsHelper. On any
        // level a cancelled intent is logged rather than thrown.
        8 -> { var p = payload as RemoteAction; if (Build.VERSION.SDK_INT >= 34) {
                try { p.actionIntent.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: ${p.actionIntent} error: $e")
                }
            } else {
                try { p.actionIntent.send()
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: ${p.actionIntent} error: $e")
                }
            }
            Unit }
        9 -> (payload as Sql).open(":memory:")
        10 -> (payload as Recognizer).let { it.factory.create(it.key) }
        // A detached source yields EmptyResult.value without resolving anything.
        11 -> (payload as Source).let { if (it.attached) resolveValue(it) else EmptyResult.value }
        12 -> InputStreamReader((payload as SpeechModels).context.openAsset("speech/manifest.json"), StandardCharsets.UTF_8)
            .buffered().use { JSONObject(it.readText()).getJSONObject("models") }
        // The sound number n sets bit n - 1. For example, sounds 1 and 3 give 0b101 = 5. A null
        // anywhere in the chain, or an empty key set, gives 0.
        13 -> (payload as MonitorService).viewModel().alerts.pending.value?.sounds?.keys?.fold(0) { acc, s -> acc or (1 shl (s.number - 1)) } ?: 0
        14 -> (payload as InputHolder).view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Passing false marks the connection as not a full editor.
        15 -> BaseInputConnection((payload as ViewInputHolder).view, false)
        16 -> (payload as SavedStateOwner).lifecycle.addObserver(SavedStateObserver(0, payload))
        // The cached value is dropped before measurement, layer and draw are invalidated, and the
        // branch always returns true.
        17 -> (payload as Flight).let { it.cached = null; invalidateMeasurement(it); invalidateLayer(it); invalidateDraw(it); true }
        18 -> { (payload as (GuideStep, Boolean) -> Any?)(GuideStep.ONBOARDING, true); Unit }
        19 -> (payload as PackInfo).percent / 100f
        // A level of -80 maps to 0, -40 maps to 0.5 and 0 maps to 1. Values outside that range are
        // clamped.
        20 -> (payload as RunningState as CaptureState).let { ((it.level.level + 80f) / 80f).coerceIn(0f, 1f) }
        21 -> wrap((payload as ValueSource).current())
        22 -> invalidateDraw(payload as Node)
        23 -> Size(mix(Bounds.start, Bounds.end, (payload as Scale).fraction()))
        // The value is only read and cast, and the result is discarded. A non-Boolean value throws
        // ClassCastException.
        24 -> { (payload as ProjectedStyle).shown.value as Boolean; Unit }
        25 -> (payload as Holder).let { h ->
            val config = readLocal(h, Defaults.configuration) as OverscrollConfig?
            h.configuration = config
            // With no configuration present, the effect is set to null together with the
            // configuration.
            h.effect = config?.let { c -> OverscrollEffect(c.context, c.density, c.color, c.padding) }
            Unit
        }
        26 -> (payload as OpenHelperSpec).let { SqlHelper(it.context, it.name, TaggedDelegate(29, false).also { x -> x.target = null }, it.scope)
            .also { h -> h.setWriteAheadLoggingEnabled(it.enabled) } }
        27 -> resolveElement((payload as Wrapper).current()) as ScrollElement
        28 -> (payload as Flag).enabled
        else -> (payload as Frame).let {
            val awaiter = synchronized(it.lock) {
                // The awaiter is taken before the state check, so it has already been removed even
                // when the exception below is thrown.
                it.takeFrameAwaiter().also { _ ->
                    if (it.state.value.compareTo(RecomposerState.ShuttingDown) <= 0) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").apply { initCause(it.cause) }
                    }
                }
            }
            // Resuming happens outside the lock, and nothing is resumed when no awaiter was
            // waiting.
            if (awaiter != null) (awaiter as AwaiterImpl).resume(Unit)
            Unit
        }
    }
}
