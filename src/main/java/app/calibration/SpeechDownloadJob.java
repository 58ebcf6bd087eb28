/*
 * Coroutine body with two unrelated jobs picked by caseIndex, the four captured fields taking
 * different types in each. Case 0 downloads one speech pack for SpeechPackManager. It marks the
 * pack DOWNLOADING, opens and publishes the connection, checks status and length, and streams the
 * body to the target file with progress callbacks. It then syncs and closes both streams, releases
 * the connection, marks VERIFYING and hands the file to models.install. Case 1 launches a
 * ProfileSyncJob and a ProfileUpdater in the same scope. invoke makes a fresh copy through create
 * and runs invokeSuspend on it.
 */
package app.calibration;

import app.actions.MultiActionLambda;
import k5.Intrinsics;
import app.continuation.Completion;
import app.continuation.CompletionContext;
import app.core.Done;
import app.coroutines.Continuation2;
import app.functions.SampleMatcher;
import app.processing.ProfileProcessor;
import app.profiles.ProfileUpdater;
import app.results.Results;
import app.screens.SampleCollector;
import app.sound.ProfileSource;
import app.sound.SampleSource;
import app.sound.settings.ProfileSyncJob;
import app.coroutines.CloseHelper;
import app.tasks.CoroutinesKt;
import app.tasks.TaskScope;
import org.dallenex.app.ml.ModelDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class SpeechDownloadJob extends Continuation2 implements SampleMatcher {
    /**
     * 0 selects the pack download and any other value the profile launches; create turns any
     * non-zero value into 1 for the copy.
     */
    public final int caseIndex;
    public Object scope;
    public final Object manager;
    public final Object packId;
    public final Object pack;
    public final Object file;

    public SpeechDownloadJob(Object manager, Object packId, Object pack, Object file, Completion continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.manager = manager;
        this.packId = packId;
        this.pack = pack;
        this.file = file;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        int i = this.caseIndex;
        TaskScope taskScope = (TaskScope) receiver;
        Completion completion = (Completion) continuation;
        switch (i) {
            case 0:
                // The copy's result is discarded and Done returned, whereas the default branch
                // returns what invokeSuspend gives, which is the second launched job.
                SpeechDownloadJob job = (SpeechDownloadJob) create(taskScope, completion);
                Done done = Done.INSTANCE;
                job.invokeSuspend(done);
                return done;
            default:
                return ((SpeechDownloadJob) create(taskScope, completion)).invokeSuspend(Done.INSTANCE);
        }
    }

    @Override
    public final Completion create(Object value, Completion continuation) {
        int i = this.caseIndex;
        SpeechDownloadJob job;
        switch (i) {
            case 0:
                job = new SpeechDownloadJob((SpeechPackManager) this.manager, (String) this.packId, (PackInfo) this.pack, (File) this.file, continuation, 0);
                job.scope = value;
                return job;
            default:
                // For case 1 the same fields carry a ProfileProcessor, SampleSource, ProfileSource
                // and SampleCollector, cast back here before being copied.
                job = new SpeechDownloadJob((ProfileProcessor) this.manager, (SampleSource) this.packId, (ProfileSource) this.pack, (SampleCollector) this.file, continuation, 1);
                job.scope = value;
                return job;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
        switch(this.caseIndex) {
            case 0: {
                TaskScope coroutineScope = (TaskScope) this.scope;
                Results.throwOnFailure(result);
                CompletionContext context = this.context;
                Intrinsics.checkNotNull(context);
                ((SpeechPackManager) this.manager).setPackStatus((String) this.packId, PackPhase.DOWNLOADING, 0);
                ModelDownload download = ModelDownload.INSTANCE;
                // The connection is published in the manager's activeConnection right after this,
                // so SpeechPackManager.cancel can disconnect it mid-transfer. Each exit path below
                // sets it back to null before disconnecting.
                HttpURLConnection connection = download.connect(((PackInfo) this.pack).spec);
                ((SpeechPackManager) this.manager).activeConnection = connection;
                InputStream inputStream;
                File target;
                SpeechPackManager manager;
                String packId;
                PackInfo pack;
                Throwable failure;
                try {
                    if (connection.getResponseCode() != 200) {
                        throw new IllegalStateException("Download HTTP failure");
                    }
                    // A length of -1 means the server sent none and is accepted. Otherwise it must
                    // equal spec.bytes, so a 2048-byte header for a 2000-byte pack fails here.
                    if (connection.getContentLengthLong() != -1L
                            && connection.getContentLengthLong() != ((PackInfo) this.pack).spec.bytes) {
                        throw new IllegalStateException("Download HTTP length");
                    }
                    inputStream = connection.getInputStream();
                    target = (File) this.file;
                    pack = (PackInfo) this.pack;
                    manager = (SpeechPackManager) this.manager;
                    packId = (String) this.packId;
                } catch (Throwable error) {
                    failure = error;
                    ((SpeechPackManager) this.manager).activeConnection = null;
                    connection.disconnect();
                    throw failure;
                }
                Throwable copyFailure;
                // The labeled block returns on success, and every break leaves with copyFailure
                // set. The cleanup below the block therefore runs only on failure.
                copy: {
                    FileOutputStream fileOut;
                    try {
                        fileOut = new FileOutputStream(target);
                    } catch (Throwable error) {
                        copyFailure = error;
                        break copy;
                    }
                    try {
                        Intrinsics.checkNotNull(inputStream);
                        download.copy(inputStream, fileOut, pack.spec, new ProgressCallback(0, context), new MultiActionLambda(6, manager, packId));
                        // Syncing the descriptor forces the written bytes to storage before
                        // verification and install read the file.
                        fileOut.getFD().sync();
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            try {
                                // closeFinally is given the output stream and the copy error.
                                // Whatever it or the rethrow throws becomes copyFailure.
                                CloseHelper.closeFinally(fileOut, error);
                                throw rethrown;
                            } catch (Throwable closeError) {
                                copyFailure = closeError;
                                break copy;
                            }
                        }
                    }
                    try {
                        fileOut.close();
                    } catch (Throwable error) {
                        copyFailure = error;
                        break copy;
                    }
                    try {
                        inputStream.close();
                    } catch (Throwable error) {
                        failure = error;
                        ((SpeechPackManager) this.manager).activeConnection = null;
                        connection.disconnect();
                        throw failure;
                    }
                    ((SpeechPackManager) this.manager).activeConnection = null;
                    connection.disconnect();
                    // The connection is released before ensureActive, so the check runs without
                    // holding it and before VERIFYING is set.
                    CoroutinesKt.ensureActive(coroutineScope);
                    ((SpeechPackManager) this.manager).setPackStatus((String) this.packId, PackPhase.VERIFYING, 0);
                    ((SpeechPackManager) this.manager).models.install((String) this.packId, (File) this.file, new ProgressCallback(1, context));
                    return Done.INSTANCE;
                }
                // close the input stream, keeping the copy failure as the primary error
                try {
                    throw copyFailure;
                } catch (Throwable rethrown) {
                    try {
                        // The input stream is handed to closeFinally with copyFailure. Whichever
                        // throwable escapes becomes failure and is rethrown after the connection
                        // is released.
                        CloseHelper.closeFinally(inputStream, copyFailure);
                        throw rethrown;
                    } catch (Throwable closeError) {
                        failure = closeError;
                    }
                }
                ((SpeechPackManager) this.manager).activeConnection = null;
                connection.disconnect();
                throw failure;
            }
            default: {
                Results.throwOnFailure(result);
                TaskScope coroutineScope = (TaskScope) this.scope;
                ProfileProcessor processor;
                // Both launches go into the job's scope; the sync job starts first, and the
                // ProfileUpdater's job is returned.
                CoroutinesKt.launch(coroutineScope, null, new ProfileSyncJob(processor = (ProfileProcessor) this.manager, (SampleSource) this.packId, (ProfileSource) this.pack, null, 22), 3);
                return CoroutinesKt.launch(coroutineScope, null, new ProfileUpdater(processor, (SampleCollector) this.file, null, 11), 3);
            }
        }}
        catch(Throwable undeclared) {
            // Everything thrown inside, checked or not, leaves through rethrow unchanged, since
            // invokeSuspend declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast to T is erased, so the
        // original throwable leaves as is. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
