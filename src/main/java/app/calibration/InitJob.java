/*
 * Coroutine body that never suspends, so invokeSuspend runs straight through once started and
 * returns Unit. create copies the manager, language and kind into a new instance for each start,
 * and only the kind 1 path reads language.
 */
package app.calibration;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The manager's jobs on its IO scope. Kind 0, the first: removes what an interrupted unpack or
 * download left behind. Kind 1: removes the installed pack of a language (failure IN_USE while a
 * model of it is loaded, STORAGE if it cannot be deleted). Both end by reading every pack's state
 * from the manifest and the installed files.
 */
public final class InitJob extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final SpeechPackManager manager;
    public final String language;
    public final int kind;

    public InitJob(SpeechPackManager manager, Continuation<? super Unit> completion, int kind) {
        this(manager, null, completion, kind);
    }

    public InitJob(SpeechPackManager manager, String language, Continuation<? super Unit> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.manager = manager;
        this.language = language;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new InitJob(manager, language, (Continuation<? super Unit>) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((InitJob) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result passed in on resume is rethrown here, before any work.
        kotlin.ResultKt.throwOnFailure(result);
        if (kind == 1) {
            FailureReason failure = null;
            try {
                manager.models.remove(language);
            } catch (Exception error) {
                // The error is classified by its exact message: only Speech model in use maps to
                // IN_USE. Any other exception, including one with a null message, maps to STORAGE.
                failure = "Speech model in use".equals(error.getMessage()) ? FailureReason.IN_USE : FailureReason.STORAGE;
            }
            // States are refreshed before the failure is written, so the failure lands on the
            // refreshed value.
            SpeechPackManager.refreshPackStates(manager);
            Object value;
            // Compare-and-set loop: if another thread changed the state between the read and the
            // write, the copy is rebuilt from the newer value, so that concurrent update is not
            // lost.
            do {
                value = manager.stateFlow.getValue();
            } while (!manager.stateFlow.compareAndSet(value, PackState.copy((PackState) value, null, null, failure, 3)));
            return Unit.INSTANCE;
        }
        // Every kind other than 1 takes this path.
        try {
            manager.models.clearInterrupted();
            File[] leftovers = manager.downloadDir.listFiles();
            // listFiles returns null when downloadDir is missing or cannot be listed, which leaves
            // nothing to delete.
            if (leftovers != null) {
                // delete results are ignored; a file or non-empty directory that cannot be removed
                // is simply left in place.
                for (File file : leftovers) file.delete();
            }
        } finally {
            // Running in finally refreshes the states even when clearInterrupted or a listing
            // throws; the exception still propagates afterwards.
            SpeechPackManager.refreshPackStates(manager);
        }
        return Unit.INSTANCE;
    }
}
