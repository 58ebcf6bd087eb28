/*
 * Holds the suspended state of ContinuousAudioSource.captureAudio. On resume, invokeSuspend stores
 * the incoming result and calls captureAudio again with this object. captureAudio uses label to
 * pick its resume point and reads the saved int, long and reference fields, which hold the locals
 * it keeps across suspensions: the session, sample buffers, AudioRecord, AudioManager, closeable
 * resources, feeder and current window.
 */
package app.audio;

import android.media.AudioManager;
import android.media.AudioRecord;

import app.listening.MicrophoneInterruptedException;

import app.music.PcmWindowFeeder;

import app.continuation.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.dallenex.app.audio.ContinuousAudioSource;

import org.dallenex.app.audio.PcmInput;

public final class RecordingContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public PcmInput.Session L$0;
    public short[] L$1;
    public AudioRecord L$2;
    public short[] L$3;
    public AudioManager L$4;
    public AutoCloseable L$5;
    public PcmWindowFeeder L$6;
    public AutoCloseable L$7;
    public CapturedWindow L$8;
    public Integer L$9;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public int label;
    public Object result;
    public final ContinuousAudioSource this$0;

    public RecordingContinuation(ContinuousAudioSource continuousAudioSource, ContinuationImpl completion) {
        super(completion);
        this.this$0 = continuousAudioSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws CaptureException, MicrophoneInterruptedException {
        this.result = obj;
        // The sign bit marks the call as a resume, so captureAudio reuses this object and does not
        // wrap a new continuation.
        this.label |= Integer.MIN_VALUE;
        this.this$0.captureAudio(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
