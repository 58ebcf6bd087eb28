package org.dallenex.app.ml

import androidx.lifecycle.b0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.dallenex.domain.CapturedSample
import org.dallenex.domain.SpeechTarget

/**
 * Whether the installed pack of the target's language knows every word of it (the body is
 * LeaseSupportCheck; models.e is the app's SpeechModels). Without an installed pack it throws.
 */
suspend fun isSpeechSupported(models: b0_2, target: SpeechTarget): Boolean =
    suspendCoroutineUninterceptedOrReturn<Any?> { LeaseSupportCheck(models, target, null).invoke(null, it) } as Boolean

/** The phrase recognized in a sample, if the pack supports it, else null (the body is TargetRecognition). */
suspend fun transcribeSample(language: String, sample: CapturedSample, models: b0_2): SpeechTarget? =
    suspendCoroutineUninterceptedOrReturn<Any?> { TargetRecognition(language, sample, models, null).invoke(null, it) } as SpeechTarget?
