/*
 * Packs five coroutine bodies into one class, selected by mode. Mode 0 makes two u5.w_2.v calls on
 * the scope. Mode 1 finishes the alert activity when no detection is pending or the loaded alert
 * state is disabled or inactive. Mode 2 derives calibration bounds from a target and a background
 * recording. Mode 3 classifies a captured sample into a sound type, and mode 4 stores the speech
 * target's id when its text matches. g creates a fresh instance through p and runs its body r.
 */
package app.actions;

import android.content.res.AssetManager;

import app.alerts.AlertUiState;
import app.alerts.SoundTypeResolver;
import app.music.AcousticScore;
import app.music.CalibrationBounds;
import app.music.FeatureRecording;
import app.music.NonSeparableRecordingException;
import app.music.Resampler;
import app.music.SoundType;
import app.speech.align.OrderingComparator;
import app.speech.align.PreparedCalibration;
import app.speech.align.YamnetClassifier;
import app.ui.enrollment.EnrollmentViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.dallenex.app.AlertActivity;
import org.dallenex.app.ml.SpeechEmbeddingSession;
import org.dallenex.app.monitor.PendingDetection;
import org.dallenex.domain.CapturedSample;
import org.dallenex.domain.SpeechTarget;

public final class VoiceDetectionJob extends b5.i_2 implements j5.e_2 {
    /**
     * Chooses which body g, p and r run, and is copied unchanged into every instance p creates.
     */
    public final int mode;
    /**
     * Not final, because modes 0 and 3 set it to the coroutine scope after construction; modes 1,
     * 2 and 4 keep the object passed in.
     */
    public Object context;
    public final Object first;
    public final Object second;

    /**
     * Used by modes 1, 2 and 4, which carry an owning object in context; the four-argument
     * constructor below leaves context null until p fills it.
     */
    public VoiceDetectionJob(Object context, Object first, Object second, z4.c_2 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        int mode = this.mode;
        u5.u_2 coroutineScope = (u5.u_2) scope;
        z4.c_2 continuation = (z4.c_2) completion;
        // Every branch builds a fresh job with p and runs r with the unit value. Modes 1 and 4
        // return unit instead of r's result, while the others return whatever r returns.
        switch (mode) {
            case 0:
                return ((VoiceDetectionJob) p(coroutineScope, continuation)).r(v4.n_2.a);
            case 1:
                {
                    VoiceDetectionJob job = (VoiceDetectionJob) p(coroutineScope, continuation);
                    v4.n_2 unit = v4.n_2.a;
                    job.r(unit);
                    return unit;
                }
            case 2:
                return ((VoiceDetectionJob) p(coroutineScope, continuation)).r(v4.n_2.a);
            case 3:
                return ((VoiceDetectionJob) p(coroutineScope, continuation)).r(v4.n_2.a);
            default:
                {
                    VoiceDetectionJob job = (VoiceDetectionJob) p(coroutineScope, continuation);
                    v4.n_2 unit = v4.n_2.a;
                    job.r(unit);
                    return unit;
                }
        }
    }

    @Override
    public final z4.c_2 p(Object value, z4.c_2 completion) {
        switch (mode) {
            case 0:
                {
                    VoiceDetectionJob job = new VoiceDetectionJob((w1.v_2) first, (b0.m1_2) second, completion, 0);
                    // The new job's context becomes the value passed to p, which is the coroutine
                    // scope when p is called from g.
                    job.context = value;
                    return job;
                }
            case 1:
                return new VoiceDetectionJob((AlertActivity) this.context, (r0.w0_2) first, (r0.w0_2) second, completion, 1);
            case 2:
                return new VoiceDetectionJob((PreparedCalibration) this.context, (FeatureRecording) first, (FeatureRecording) second, completion, 2);
            case 3:
                {
                    VoiceDetectionJob job = new VoiceDetectionJob((CapturedSample) first, (androidx.lifecycle.b0_2) second, completion, 3);
                    job.context = value;
                    return job;
                }
            default:
                return new VoiceDetectionJob((EnrollmentViewModel) this.context, (r0.w0_2) first, (r0.w0_2) second, completion, 4);
        }
    }

    @Override
    public final Object r(Object result) {
        try {
            int mode = this.mode;
            v4.n_2 unit = v4.n_2.a;
            int index = 0;
            SpeechTarget target = null;
            Float bestSimilarity = null;
            Object second = this.second;
            Object first = this.first;
            switch (mode) {
                case 0:
                    {
                        q2.e_2.J(result);
                        u5.u_2 scope = (u5.u_2) this.context;
                        w1.v_2 owner = (w1.v_2) first;
                        b0.m1_2 manager = (b0.m1_2) second;
                        // Both calls pass the scope and a b0.m0_2 over the same owner and manager,
                        // differing only in the variant number 1 or 2; the first result is
                        // discarded and the second is returned.
                        u5.w_2.v(scope, null, new b0.m0_2(owner, manager, null, 1), 1);
                        return u5.w_2.v(scope, null, new b0.m0_2(owner, manager, null, 2), 1);
                    }
                case 1:
                    {
                        androidx.compose.runtime.State alertState = (r0.w0_2) second;
                        q2.e_2.J(result);
                        androidx.compose.runtime.State pendingState = (r0.w0_2) first;
                        // The activity finishes when no detection is pending, or when alert state
                        // has loaded and is either disabled or inactive. While alert state is
                        // still loading, it stays open as long as a detection is pending.
                        if ((PendingDetection) pendingState.getValue() == null || ((AlertUiState) alertState.getValue()).loaded
                                && (!((AlertUiState) alertState.getValue()).enabled || !((AlertUiState) alertState.getValue()).active)) {
                            ((AlertActivity) this.context).finish();
                        }
                        return unit;
                    }
                case 2:
                    {
                        q2.e_2.J(result);
                        a1.t_2 scorer = ((PreparedCalibration) this.context).scorer;
                        FeatureRecording targetRecording = (FeatureRecording) first;
                        FeatureRecording backgroundRecording = (FeatureRecording) second;
                        String targetId = targetRecording.id;
                        String backgroundId = backgroundRecording.id;
                        // Recordings the scorer already holds in its e and f lists are gathered so
                        // their ids can be checked against the new pair.
                        ArrayList recordings = w4.m_2.e0((List) scorer.e, (List) scorer.f);
                        int idCapacity = w4.n_2.M(recordings);
                        ArrayList knownIds = new ArrayList<>(idCapacity);
                        int recordingCount = recordings.size();
                        int recordingIndex = 0;
                        while (recordingIndex < recordingCount) {
                            Object recording = recordings.get(recordingIndex);
                            recordingIndex++;
                            knownIds.add(((FeatureRecording) recording).id);
                        }
                        Set knownIdSet = w4.m_2.n0(knownIds);
                        // Target and background must differ and must not be enrolled yet
                        if (k5.l_2.b(targetId, backgroundId) || knownIdSet.contains(targetId) || knownIdSet.contains(backgroundId)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ArrayList embeddings = targetRecording.embeddings;
                        int scoreCapacity = w4.n_2.M(embeddings);
                        ArrayList scores = new ArrayList<>(scoreCapacity);
                        int embeddingCount = embeddings.size();
                        // Each target embedding becomes one AcousticScore through scorer.A, in
                        // recording order, so neighbouring embeddings give neighbouring scores.
                        while (index < embeddingCount) {
                            Object embedding = embeddings.get(index);
                            index++;
                            scores.add(scorer.A((float[]) embedding));
                        }
                        // Pairs of consecutive scores
                        Iterator scoreIterator = scores.iterator();
                        Iterable pairs;
                        // Fewer than two scores yield no pairs. An empty list gives the empty
                        // iterable w4.t_2.d, and a single score leaves the consecutive list empty.
                        if (!scoreIterator.hasNext()) {
                            pairs = w4.t_2.d;
                        } else {
                            ArrayList consecutive = new ArrayList<>();
                            Object previous = scoreIterator.next();
                            while (scoreIterator.hasNext()) {
                                Object current = scoreIterator.next();
                                consecutive.add(new v4.g_2(previous, current));
                                previous = current;
                            }
                            pairs = consecutive;
                        }
                        ArrayList confidentPairs = new ArrayList<>();
                        for (Object candidate : pairs) {
                            v4.g_2 pair = (v4.g_2) candidate;
                            // A pair is kept only when both neighbours reach confidence 0.65. For
                            // example, confidences 0.7 and 0.64 drop the pair, whatever its
                            // similarity.
                            if (((AcousticScore) pair.d).confidence >= 0.65F && ((AcousticScore) pair.e).confidence >= 0.65F) {
                                confidentPairs.add(candidate);
                            }
                        }
                        Iterator pairIterator = confidentPairs.iterator();
                        if (pairIterator.hasNext()) {
                            v4.g_2 pair = (v4.g_2) pairIterator.next();
                            // Each pair is rated by its weaker similarity, and the best rating
                            // wins. For example, pairs (0.8, 0.6) and (0.7, 0.75) rate 0.6 and
                            // 0.7, so targetSimilarity becomes 0.7.
                            float best = Math.min(((AcousticScore) pair.d).similarity, ((AcousticScore) pair.e).similarity);
                            while (pairIterator.hasNext()) {
                                v4.g_2 nextPair = (v4.g_2) pairIterator.next();
                                best = Math.max(best, Math.min(((AcousticScore) nextPair.d).similarity, ((AcousticScore) nextPair.e).similarity));
                            }
                            bestSimilarity = best;
                        }
                        // With no confident pair, bestSimilarity stays null and calibration fails
                        // with NonSeparableRecordingException.
                        if (bestSimilarity == null) {
                            throw new NonSeparableRecordingException();
                        }
                        float targetSimilarity = bestSimilarity;
                        Iterator backgroundIterator = backgroundRecording.embeddings.iterator();
                        // An empty background recording is rejected with NoSuchElementException
                        // before any maximum is taken.
                        if (!backgroundIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float backgroundSimilarity = scorer.A((float[]) backgroundIterator.next()).similarity;
                        while (backgroundIterator.hasNext()) {
                            backgroundSimilarity = Math.max(backgroundSimilarity, scorer.A((float[]) backgroundIterator.next()).similarity);
                        }
                        // The background peak is floored at zero, and the target must beat it by
                        // at least 0.03. For example, target 0.70 with background 0.68 fails,
                        // while background 0.60 gives CalibrationBounds(0.60, 0.70), and
                        // background -0.2 counts as 0.
                        float max = Math.max(0.0F, backgroundSimilarity);
                        if (targetSimilarity - max < 0.03F) {
                            throw new NonSeparableRecordingException();
                        }
                        return new CalibrationBounds(max, targetSimilarity);
                    }
                case 3:
                    {
                        AssetManager assets = (AssetManager) ((androidx.lifecycle.b0_2) second).e;
                        u5.u_2 scope = (u5.u_2) this.context;
                        q2.e_2.J(result);
                        CapturedSample sample = (CapturedSample) first;
                        // The PCM is resampled at the sample's own rate, then padded with trailing
                        // zeros to 15600 values; longer input is used as is, so lastOffset below
                        // can never be negative.
                        float[] samples = Resampler.resample(sample.pcm, sample.sampleRate);
                        float[] padded;
                        if (samples.length < 15600) {
                            padded = Arrays.copyOf(samples, 15600);
                        } else {
                            padded = samples;
                        }
                        Throwable failure;
                        // Labelled blocks route the outcome. Reaching the return inside
                        // unavailable is success. Breaking out of unavailable turns a LinkageError
                        // into an IllegalStateException. Breaking out of failed rethrows the
                        // stored failure. Both error paths zero the buffers first.
                        failed: {
                            LinkageError linkageError;
                            unavailable: {
                                YamnetClassifier classifier;
                                try {
                                    try {
                                        // A LinkageError while creating the classifier is treated
                                        // as the feature being unavailable; any other error fails
                                        // the job directly.
                                        classifier = new YamnetClassifier(assets);
                                    } catch (LinkageError e) {
                                        linkageError = e;
                                        break unavailable;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                SoundType soundType;
                                try {
                                    // Candidate window starts come from the range 0 to lastOffset
                                    // passed to p5.e_2.x with 7680. If that yields nothing, start
                                    // 0 is used alone.
                                    int lastOffset = padded.length - 15600;
                                    if (lastOffset < 0) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    Collection offsets = w4.m_2.k0(p5.e_2.x(new p5.d_2(0, lastOffset, 1), 7680));
                                    // Candidates are sorted with an OrderingComparator built over
                                    // the padded audio, then passed to w4.m_2.i0 with 5 before
                                    // classification.
                                    Iterable selectedOffsets = w4.m_2.i0(w4.m_2.h0(offsets.isEmpty()
                                            ? q2.e_2.x(new Integer(0)) : offsets, new OrderingComparator(0, padded)), 5);
                                    int resultCapacity = w4.n_2.M(selectedOffsets);
                                    ArrayList results = new ArrayList<>(resultCapacity);
                                    for (Number offset : (Iterable<Number>) selectedOffsets) {
                                        int start = offset.intValue();
                                        u5.w_2.j(scope);
                                        results.add(classifier.classify(padded, start));
                                    }
                                    // Each classify result is a pair; its first and second numbers
                                    // are split into two parallel float lists, in window order,
                                    // for SoundTypeResolver.
                                    int firstCapacity = w4.n_2.M(results);
                                    ArrayList firstScores = new ArrayList<>(firstCapacity);
                                    int resultCount = results.size();
                                    int resultIndex = 0;
                                    while (resultIndex < resultCount) {
                                        Object entry = results.get(resultIndex);
                                        resultIndex++;
                                        float floatValue = ((Number) ((v4.g_2) entry).d).floatValue();
                                        firstScores.add(new Float(floatValue));
                                    }
                                    int secondCapacity = w4.n_2.M(results);
                                    ArrayList secondScores = new ArrayList<>(secondCapacity);
                                    int secondCount = results.size();
                                    // index is still 0 here, because only mode 2 advances it, so
                                    // this loop covers every result just like the one above.
                                    while (index < secondCount) {
                                        Object entry = results.get(index);
                                        index++;
                                        float floatValue = ((Number) ((v4.g_2) entry).e).floatValue();
                                        secondScores.add(new Float(floatValue));
                                    }
                                    soundType = SoundTypeResolver.resolve(firstScores, secondScores);
                                    // A MUSIC verdict becomes EXAMPLE when the mode-check over the
                                    // unpadded samples returns false from a().
                                    if (soundType == SoundType.MUSIC && !e4.b0_2.x("mode-check", samples).a()) {
                                        soundType = SoundType.EXAMPLE;
                                    }
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        try {
                                            try {
                                                // When classification fails, a.a_2.l receives the
                                                // classifier together with the error before the
                                                // error is rethrown; a LinkageError raised by that
                                                // step still counts as unavailable.
                                                a.a_2.l(classifier, e);
                                                throw rethrown;
                                            } catch (LinkageError closeError) {
                                                linkageError = closeError;
                                                break unavailable;
                                            }
                                        } catch (Throwable closeError) {
                                            failure = closeError;
                                            break failed;
                                        }
                                    }
                                }
                                voiceCheck: {
                                    SpeechEmbeddingSession session;
                                    try {
                                        try {
                                            // After classification succeeds, the classifier goes
                                            // to a.a_2.l with no error before the voice check
                                            // begins.
                                            a.a_2.l(classifier, null);
                                            // Only a VOICE result opens a SpeechEmbeddingSession;
                                            // every other type goes straight to wiping the buffers
                                            // and returning.
                                            if (soundType != SoundType.VOICE) {
                                                break voiceCheck;
                                            }
                                            session = new SpeechEmbeddingSession(assets);
                                        } catch (LinkageError e) {
                                            linkageError = e;
                                            break unavailable;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    try {
                                        // The sample is prepared under the name voice-quality and
                                        // the prepared value is closed at once without being used.
                                        // An exception here passes the session to a.a_2.l and then
                                        // fails the job.
                                        session.prepare("voice-quality", sample).close();
                                    } catch (Throwable e) {
                                        try {
                                            throw e;
                                        } catch (Throwable rethrown) {
                                            try {
                                                try {
                                                    a.a_2.l(session, e);
                                                    throw rethrown;
                                                } catch (LinkageError closeError) {
                                                    linkageError = closeError;
                                                    break unavailable;
                                                }
                                            } catch (Throwable closeError) {
                                                failure = closeError;
                                                break failed;
                                            }
                                        }
                                    }
                                    try {
                                        try {
                                            a.a_2.l(session, null);
                                        } catch (LinkageError e) {
                                            linkageError = e;
                                            break unavailable;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // Wipe the audio buffers before returning
                                w4.l_2.L(padded, 0.0F);
                                w4.l_2.L(samples, 0.0F);
                                return soundType;
                            }
                            try {
                                throw new IllegalStateException("Automatic audio preparation unavailable", linkageError);
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // The error path wipes the same two buffers before rethrowing, so audio is
                        // cleared whether the job succeeds or fails.
                        w4.l_2.L(padded, 0.0F);
                        w4.l_2.L(samples, 0.0F);
                        throw failure;
                    }
                default:
                    {
                        q2.e_2.J(result);
                        SpeechTarget speechTarget = ((EnrollmentViewModel) this.context).speechTarget;
                        // The id is written only when a speech target exists and its text exactly
                        // equals the current text state; otherwise the second state is left
                        // unchanged.
                        if (speechTarget != null) {
                            androidx.compose.runtime.State textState = (r0.w0_2) first;
                            if (speechTarget.text.equals((String) textState.getValue())) {
                                target = speechTarget;
                            }
                            if (target != null) {
                                ((r0.w0_2) second).setValue(target.id);
                            }
                        }
                        return unit;
                    }
            }
        } catch (Throwable undeclared) {
            // Any throwable from a body, checked ones included, leaves r unchanged through
            // sneakyThrow; the throw statement is never reached, because sneakyThrow always
            // throws.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Used by modes 0 and 3; it leaves context null so p can set it to the scope afterwards.
     */
    public VoiceDetectionJob(Object first, Object second, z4.c_2 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, without
        // wrapping.
        throw (T) thrown;
    }
}
