// Stand-in for the profile update coroutine named by SpeechDownloadJob's second body (its body is not in the first commit).
package app.profiles;

import app.processing.ProfileProcessor;
import app.screens.SampleCollector;
import kotlin.coroutines.Continuation;

public final class ProfileUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ProfileUpdater(ProfileProcessor processor, SampleCollector collector, Continuation completion, int kind) {
        super(2, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("profile update body not in the first commit");
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("profile update body not in the first commit");
    }
}
