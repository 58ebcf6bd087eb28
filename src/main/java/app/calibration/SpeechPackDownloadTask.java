/*
 * Coroutine body that runs one language's pack download to completion and then publishes the
 * result to the manager's state. first, second and third hold the manager, the PackInfo and the
 * language, and create also stores the launch scope so the inner job can run in a TaskScope over
 * it. Every Throwable is caught, and the state update in finally runs whatever the outcome.
 */
package app.calibration;

import java.io.File;
import java.io.IOException;

import app.continuation.Completion;
import app.tasks.TaskScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * The speech-pack download that MultiStepLambda starts on the manager's IO scope (as kind 6, the
 * only kind the tree launches): a temporary archive under the download directory, SpeechDownloadJob
 * (download, verify, install), then the pack states read again from disk, the active language
 * cleared and the failure, if any, recorded. A cancelled download records no failure. The archive
 * is deleted on every path.
 */
public final class SpeechPackDownloadTask extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public Object scope;

    public SpeechPackDownloadTask(Object first, Object second, Object third, Continuation<? super Unit> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        SpeechPackDownloadTask job = new SpeechPackDownloadTask(first, second, third, (Continuation<? super Unit>) completion, kind);
        // scope is set only here, so invokeSuspend must run on an instance made by create; an
        // instance built by the constructor alone has a null scope.
        job.scope = value;
        return job;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((SpeechPackDownloadTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        SpeechPackManager manager = (SpeechPackManager) first;
        String language = (String) third;
        File archive = null;
        FailureReason failure = null;
        try {
            // mkdirs is tried only when the path is not already a directory; if it fails, the
            // IOException goes to the catch below.
            if (!manager.downloadDir.isDirectory() && !manager.downloadDir.mkdirs()) {
                throw new IOException("Speech download directory");
            }
            // createTempFile picks a unique name with the pack prefix and the .zip suffix, so two
            // downloads never share one archive file.
            archive = File.createTempFile("pack", ".zip", manager.downloadDir);
            // The inner job is invoked directly, with this coroutine wrapped as its completion, so
            // an exception it throws reaches the catch here.
            new SpeechDownloadJob(manager, language, (PackInfo) second, archive, null, 0)
                    .invoke(new TaskScope((CoroutineScope) scope), Completion.of((Continuation<Object>) (Object) this));
        } catch (Throwable error) {
            // The check is on isActive rather than on the error's type, so any error caught after
            // cancellation, not only a CancellationException, leaves failure null.
            if (JobKt.isActive(getContext())) {
                failure = reasonFor(error);
            }
        } finally {
            if (archive != null) {
                archive.delete();
            }
            SpeechPackManager.refreshPackStates(manager);
            Object value;
            // Retries the compare-and-set against the latest value until it succeeds, so a state
            // update racing with this one is not overwritten.
            do {
                value = manager.stateFlow.getValue();
            } while (!manager.stateFlow.compareAndSet(value, PackState.copy((PackState) value, null, null, failure, 1)));
        }
        return Unit.INSTANCE;
    }

    /** The failure the settings show for an error of the download, verification or install. */
    static FailureReason reasonFor(Throwable error) {
        // String.valueOf turns a null message into the text null, so the checks below never see
        // null, and such an error ends as INTEGRITY unless it is an IOException.
        String message = String.valueOf(error.getMessage());
        // Any IOException counts as NETWORK whatever its message; other errors count only when the
        // message starts with Download HTTP, for example Download HTTP 404.
        if (error instanceof IOException || message.startsWith("Download HTTP")) {
            return FailureReason.NETWORK;
        }
        // The next two checks need an exact whole-message match; a message with any extra text
        // falls through to INTEGRITY.
        if (message.equals("Speech pack limit")) {
            return FailureReason.LIMIT;
        }
        if (message.equals("Insufficient model storage")) {
            return FailureReason.STORAGE;
        }
        return FailureReason.INTEGRITY;
    }
}
