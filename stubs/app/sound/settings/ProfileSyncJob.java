// Stand-in for the profile sync coroutine named by SpeechDownloadJob's second body (its body is not in the first commit).
package app.sound.settings;

import app.processing.ProfileProcessor;
import app.sound.ProfileSource;
import app.sound.SampleSource;
import kotlin.coroutines.Continuation;

public final class ProfileSyncJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ProfileSyncJob(ProfileProcessor processor, SampleSource samples, ProfileSource profiles, Continuation completion, int kind) {
        super(2, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("profile sync body not in the first commit");
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("profile sync body not in the first commit");
    }
}
