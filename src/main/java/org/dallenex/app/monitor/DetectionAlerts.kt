/*
 * Holds at most one pending alert group in a StateFlow and merges each accepted detection into it
 * by sound slot, then posts, vibrates or cancels through the injected callbacks. Every mutating
 * call is synchronized and checks the session token and the accepting flag, so detected, configure
 * and observeAudio do nothing until startSession has returned a token and after stopSession.
 * observeAudio advances the audio end time, and acknowledge copies that time into a per-slot
 * boundary so episodes that began before it are not raised again. Each merge issues a fresh token,
 * and only the newest one can acknowledge the group.
 */
package org.dallenex.app.monitor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.dallenex.domain.AlertColor
import org.dallenex.domain.SoundSlot
import java.util.UUID

/** Serially publishes one alert group from monitor-owned state. */
class DetectionAlerts(
    private val post: (PendingDetection, Boolean) -> String,
    private val repeatVibration: (SoundSlot) -> Unit,
    private val cancelVibration: () -> Unit,
    private val cancelNotification: () -> Unit,
    private val nowMs: () -> Long = { System.nanoTime() / 1_000_000 },
) {
    private var accepting = false
    private var audioEndMs = 0L
    private var session = 0L
    private var vibrating = false
    private val mutable = MutableStateFlow<PendingDetection?>(null)

    /** Exposes the pending alert group to Compose. */
    val pending: StateFlow<PendingDetection?> = mutable.asStateFlow()
    private var vibrationEnabled = true
    private var notificationsEnabled = true
    // Indexed by slot.number - 1; Long.MIN_VALUE means nothing acknowledged, so any episode start
    // of zero or more passes the check in detected.
    private val acknowledgedThrough = LongArray(SoundSlot.entries.size) { Long.MIN_VALUE }

    private fun clear() {
        cancelVibration()
        vibrating = false
        cancelNotification()
        mutable.value = null
    }

    @Synchronized
    fun acknowledge(token: String) {
        val pending = mutable.value ?: return
        // A token from an earlier version of the group is ignored, because every merge in detected
        // replaces the token.
        if (pending.token != token) return
        // It covers only samples already read into the visible episodes.
        for (slot in pending.sounds.keys) {
            acknowledgedThrough[slot.number - 1] = audioEndMs
        }
        clear()
    }

    @Synchronized
    fun configure(
        vibrationEnabled: Boolean,
        notificationsEnabled: Boolean,
        sessionToken: Long = session,
    ) {
        if (!accepting || sessionToken != session) return
        // Computed before the fields change, so the group is re-posted only when the notification
        // setting actually flips.
        val notificationsChanged = this.notificationsEnabled != notificationsEnabled
        this.vibrationEnabled = vibrationEnabled
        this.notificationsEnabled = notificationsEnabled
        val pending = mutable.value ?: return
        if (!vibrationEnabled && vibrating) {
            cancelVibration()
            vibrating = false
        } else if (vibrationEnabled && !vibrating) {
            repeatVibration(pending.vibration)
            vibrating = true
        }
        if (!notificationsEnabled) {
            cancelNotification()
        } else if (notificationsChanged) {
            post(pending, false)
        }
    }

    /**
     * Merges one new accepted episode into the pending alert group. Returns the
     * result of posting, "PENDING_ACK" when the sound is already pending,
     * "ACKNOWLEDGED_EPISODE" for an episode the user already acknowledged,
     * "DISABLED", or "STOPPED".
     */
    @Synchronized
    fun detected(
        slot: SoundSlot,
        name: String,
        vibration: SoundSlot,
        episodeEndMs: Long = audioEndMs,
        sessionToken: Long = session,
        episodeStartMs: Long = episodeEndMs,
        color: AlertColor = AlertColor.PURPLE,
    ): String {
        if (!accepting || sessionToken != session) return "STOPPED"
        require(episodeStartMs in 0..episodeEndMs && episodeEndMs <= audioEndMs)
        // For example, acknowledging at audioEndMs 5000 makes an episode starting at 4800 return
        // ACKNOWLEDGED_EPISODE, while one starting at 5200 is merged.
        if (episodeStartMs <= acknowledgedThrough[slot.number - 1]) {
            return "ACKNOWLEDGED_EPISODE"
        }
        val previous = mutable.value
        // The same name already pending for this slot changes nothing; a different name replaces
        // the slot's entry and issues a new token.
        if (previous?.sounds?.get(slot) == name) return "PENDING_ACK"
        val token = UUID.randomUUID().toString()
        // The vibration pattern, screenToken and screenStartedAtMs stay those of the first
        // detection in the group, while sounds and colors gain or replace this slot.
        val pending = PendingDetection(
            token = token,
            sounds = (previous?.sounds ?: emptyMap()) + (slot to name),
            vibration = previous?.vibration ?: vibration,
            colors = (previous?.colors ?: emptyMap()) + (slot to color),
            screenToken = previous?.screenToken ?: token,
            screenStartedAtMs = previous?.screenStartedAtMs ?: nowMs(),
        )
        mutable.value = pending
        val delivery = if (notificationsEnabled) {
            // The second argument is true only for the detection that opens a new group.
            post(pending, previous == null)
        } else {
            "DISABLED"
        }
        if (vibrationEnabled && !vibrating) {
            repeatVibration(pending.vibration)
            vibrating = true
        }
        return delivery
    }

    /** Extends the acknowledgement boundary for the current session. */
    @Synchronized
    fun observeAudio(
        audioEndMs: Long,
        fedThisSlide: Int,
        sessionToken: Long = session,
    ) {
        // Stale sessions and older end times return silently, so the acknowledgement boundary
        // never moves backwards.
        if (!accepting || sessionToken != session || audioEndMs < this.audioEndMs) {
            return
        }
        require(fedThisSlide in 0 until 8 && audioEndMs >= 0)
        this.audioEndMs = audioEndMs
    }

    @Synchronized
    fun startSession(vibrationEnabled: Boolean, notificationsEnabled: Boolean): Long {
        // Clears any alert left from the current session before the counter moves on.
        stopSession()
        // The session counter only grows, so calls for an older session are ignored.
        session += 1
        audioEndMs = 0
        acknowledgedThrough.fill(Long.MIN_VALUE)
        this.vibrationEnabled = vibrationEnabled
        this.notificationsEnabled = notificationsEnabled
        accepting = true
        return session
    }

    @Synchronized
    fun stopSession(sessionToken: Long = session) {
        // A token from an earlier session cannot stop the current one.
        if (sessionToken != session) return
        accepting = false
        clear()
    }
}
