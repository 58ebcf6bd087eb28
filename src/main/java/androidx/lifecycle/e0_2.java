package androidx.lifecycle;

import java.io.File;
import java.io.IOException;

import app.calibration.FailureReason;
import app.calibration.PackInfo;
import app.calibration.PackState;
import app.calibration.SpeechDownloadJob;
import app.calibration.SpeechPackManager;
import app.continuation.Completion;
import app.tasks.TaskScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Suspend bodies merged into one class; kind 6 (the only one the tree launches) is the speech-pack
 * download that MultiStepLambda starts on the manager's IO scope: a temporary archive under the
 * download directory, SpeechDownloadJob (download, verify, install), then the pack states read
 * again from disk, the active language cleared and the failure, if any, recorded. A cancelled
 * download records no failure. The archive is deleted on every path.
 */
public final class e0_2 extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public Object scope;

    public e0_2(Object first, Object second, Object third, Continuation<? super Unit> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        e0_2 job = new e0_2(first, second, third, (Continuation<? super Unit>) completion, kind);
        job.scope = value;
        return job;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((e0_2) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        SpeechPackManager manager = (SpeechPackManager) first;
        String language = (String) third;
        File archive = null;
        FailureReason failure = null;
        try {
            if (!manager.downloadDir.isDirectory() && !manager.downloadDir.mkdirs()) {
                throw new IOException("Speech download directory");
            }
            archive = File.createTempFile("pack", ".zip", manager.downloadDir);
            new SpeechDownloadJob(manager, language, (PackInfo) second, archive, null, 0)
                    .invoke(new TaskScope((CoroutineScope) scope), Completion.of((Continuation<Object>) (Object) this));
        } catch (Throwable error) {
            if (JobKt.isActive(getContext())) {
                failure = reasonFor(error);
            }
        } finally {
            if (archive != null) {
                archive.delete();
            }
            SpeechPackManager.refreshPackStates(manager);
            Object value;
            do {
                value = manager.stateFlow.getValue();
            } while (!manager.stateFlow.compareAndSet(value, PackState.copy((PackState) value, null, null, failure, 1)));
        }
        return Unit.INSTANCE;
    }

    /** The failure the settings show for an error of the download, verification or install. */
    static FailureReason reasonFor(Throwable error) {
        String message = String.valueOf(error.getMessage());
        if (error instanceof IOException || message.startsWith("Download HTTP")) {
            return FailureReason.NETWORK;
        }
        if (message.equals("Speech pack limit")) {
            return FailureReason.LIMIT;
        }
        if (message.equals("Insufficient model storage")) {
            return FailureReason.STORAGE;
        }
        return FailureReason.INTEGRITY;
    }
}
