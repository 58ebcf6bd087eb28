/*
 * Coroutine body that proposes a SpeechTarget from a captured sample. It checks the language,
 * resamples the audio, acquires a model lease and feeds 16-bit chunks to a Vosk Recognizer. Each
 * completed result and the final result go through keepBetterResult, which keeps one hypothesis in
 * a w_2 holder. The kept words are joined, normalized and returned as a target only when the text
 * is plausible and the lease supports it; otherwise the result is null. The recognizer and the
 * lease are closed on both paths, and the resampled buffer reaches the outer finally either way.
 */
package org.dallenex.app.ml;

import androidx.lifecycle.b0_2;

import app.audio.Audio;
import app.music.RecognizedWord;
import app.music.Resampler;
import app.music.TextNormalizer;
import app.speech.align.SpeechRuntime;
import app.sql.Sql;
import app.tasks.DeleteCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k5.w_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import org.dallenex.domain.CapturedSample;
import org.dallenex.domain.SpeechTarget;
import org.vosk.Recognizer;

import q2.e_2;

import w4.l_2;
import w4.m_2;
import w4.n_2;
import w4.t_2;

public final class TargetRecognition extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String language;
    public final CapturedSample sample;
    public final b0_2 holder;

    public TargetRecognition(String str, CapturedSample capturedSample, b0_2 tag, Continuation continuation) {
        super(2, continuation);
        this.language = str;
        this.sample = capturedSample;
        this.holder = tag;
    }

    public static void keepBetterResult(w_2 holder, String json, long endMs) {
        List parseResults = SpeechRuntime.parseResults(json, false, endMs);
        // Only a short hypothesis whose words are all confident may replace the kept one, and only
        // when its average confidence is higher.
        if (parseResults.isEmpty() || parseResults.size() > 24) {
            return;
        }
        if (!parseResults.isEmpty()) {
            Iterator it = parseResults.iterator();
            while (it.hasNext()) {
                // Written as a negated >= so a NaN confidence is rejected as well.
                if (!(((RecognizedWord) it.next()).confidence >= 0.65f)) {
                    return;
                }
            }
        }
        ArrayList arrayList = new ArrayList(n_2.M(parseResults));
        Iterator it2 = parseResults.iterator();
        while (it2.hasNext()) {
            arrayList.add(Float.valueOf(((RecognizedWord) it2.next()).confidence));
        }
        // Confidences 0.7, 0.9 and 0.95 all clear the 0.65 floor and average 0.85, so they pass
        // this step.
        if (!(m_2.R(arrayList) >= 0.8d)) {
            return;
        }
        // With nothing kept yet, the hypothesis is taken directly; otherwise it must beat the kept
        // average strictly, so a tie keeps the earlier one.
        if (!((List) holder.d).isEmpty()) {
            ArrayList arrayList2 = new ArrayList(n_2.M(parseResults));
            Iterator it3 = parseResults.iterator();
            while (it3.hasNext()) {
                arrayList2.add(Float.valueOf(((RecognizedWord) it3.next()).confidence));
            }
            double average = m_2.R(arrayList2);
            Iterable kept = (Iterable) holder.d;
            ArrayList arrayList3 = new ArrayList(n_2.M(kept));
            Iterator it4 = kept.iterator();
            while (it4.hasNext()) {
                arrayList3.add(Float.valueOf(((RecognizedWord) it4.next()).confidence));
            }
            if (!(average > m_2.R(arrayList3))) {
                return;
            }
        }
        holder.d = parseResults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TargetRecognition) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new TargetRecognition(this.language, this.sample, this.holder, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        e_2.J($result);
        // Unsupported languages fail with IllegalArgumentException before any audio or model work.
        if (!TextNormalizer.LANGUAGES.contains(this.language)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        float[] pcm = Resampler.resample(this.sample.pcm, this.sample.sampleRate);
        try {
            SpeechModels.Lease acquired = ((SpeechModels) this.holder.e).acquire(this.language);
            SpeechTarget speechTarget;
            try {
                // The recognizer runs at 16000 Hz, matching the 16000 used in the millisecond
                // conversions below; setWords(true) asks Vosk for per-word details.
                Recognizer recognizer = new Recognizer(acquired.getModel(), 16000.0f);
                try {
                    recognizer.setWords(true);
                    // One reusable buffer of 4000 samples, which is 250 ms at 16 kHz.
                    short[] chunk = new short[4000];
                    w_2 results = new w_2();
                    results.d = t_2.d;
                    int offset = 0;
                    try {
                        while (offset < pcm.length) {
                            CoroutineContext coroutineContext = getContext();
                            // Cancellation is checked before each chunk, so a cancelled coroutine
                            // stops between chunks.
                            JobKt.ensureActive(coroutineContext);
                            int chunkLength = Math.min(4000, pcm.length - offset);
                            for (int index = 0; index < chunkLength; index++) {
                                // Floats are scaled by 32767, rounded and clamped to the short
                                // range, so 1.2 becomes 32767 and -1.5 becomes -32768.
                                chunk[index] = (short) RangesKt.coerceIn(Audio.roundToInt(pcm[offset + index] * Short.MAX_VALUE), -32768, Short.MAX_VALUE);
                            }
                            offset += chunkLength;
                            // Only chunkLength samples are passed, so stale values left over from
                            // an earlier full chunk are never fed in.
                            if (recognizer.acceptWaveForm(chunk, chunkLength)) {
                                String result = recognizer.getResult();
                                // A completed utterance is timed at the end of the audio fed so
                                // far: an offset of 8000 gives 500 ms.
                                keepBetterResult(results, result, offset * 1000L / 16000);
                            }
                        }
                        String result2 = recognizer.getFinalResult();
                        // The final result covers the remaining audio and is timed at the full
                        // length.
                        keepBetterResult(results, result2, pcm.length * 1000L / 16000);
                    } finally {
                        l_2.O(chunk);
                    }
                    // The kept words are joined with single spaces and then normalized; with
                    // nothing kept, the join is empty.
                    String normalize = TextNormalizer.normalize(m_2.a0((Iterable) results.d, " ", null, null, new DeleteCommand(29), 30));
                    if (!TextNormalizer.isPlausibleText(normalize)) {
                        speechTarget = null;
                    } else {
                        SpeechTarget speechTarget2 = new SpeechTarget(normalize, this.language);
                        // A plausible text is still discarded when the leased model does not
                        // support it.
                        if (!acquired.supports(speechTarget2)) {
                            speechTarget = null;
                        } else {
                            speechTarget = speechTarget2;
                        }
                    }
                } catch (Throwable e) {
                    // On failure the recognizer goes to closeFinally with the error, which is then
                    // rethrown.
                    Sql.closeFinally(recognizer, e);
                    throw e;
                }
                Sql.closeFinally(recognizer, null);
            } catch (Throwable e) {
                Sql.closeFinally(acquired, e);
                // The lease is closed with the error, which sneakyThrow then rethrows unchanged,
                // checked or not.
                throw sneakyThrow(e);
            }
            Sql.closeFinally(acquired, null);
            return speechTarget;
        } finally {
            l_2.L(pcm, 0.0F);
        }
    }

    // Rethrows checked exceptions (such as the recognizer's IOException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
