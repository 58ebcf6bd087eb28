package app.speech.align;

import android.app.ActivityManager;
import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import app.startup.InitTask;
import app.startup.StartupInitializer;
import org.dallenex.app.ml.SpeechModelFiles;

/**
 * Supplies the speech model directory, bundled assets and memory headroom from an Android context,
 * and runs its own startup init off the main thread.
 */
public final class AppSpeechModelFiles implements SpeechModelFiles, StartupInitializer {

    public final Context context;

    /** Variant 1 keeps the application context; any other variant keeps the given context. */
    public AppSpeechModelFiles(Context context, int variant) {
        switch (variant) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    /** Runs the init task on a single background thread that is released when idle. */
    @Override
    public void initialize(MetadataRepoLoaderCallback callback) {
        // The thread name is passed as given; it does not describe this class.
        ConfiguredThreadFactory threadFactory = new ConfiguredThreadFactory(1, "EmojiCompatInitializer");
        // Zero core threads and one maximum give at most one worker; the unbounded deque queues
        // further tasks instead of rejecting them.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory);
        // Lets the single thread exit after 15 idle seconds so the pool holds no thread once init
        // is done.
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new InitTask(this, callback, executor, 1));
    }

    /** Models live in the no-backup files directory, so they are left out of backups. */
    @Override
    public File getDirectory() {
        return new File(context.getNoBackupFilesDir(), "speech-models");
    }

    @Override
    public InputStream openAsset(String name) throws IOException {
        return context.getAssets().open(name);
    }

    /**
     * Bytes available above the system's low-memory threshold; zero when the system
     * already reports low memory or nothing is left above the threshold.
     */
    @Override
    public long headroomBytes() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(ActivityManager.class)).getMemoryInfo(memoryInfo);
        if (memoryInfo.lowMemory) {
            return 0L;
        }
        // Example: 900 MB available with a 200 MB threshold gives 700 MB of headroom.
        long limit = memoryInfo.availMem - memoryInfo.threshold;
        // Guards against availMem dropping below threshold without the lowMemory flag being set.
        if (limit < 0) {
            return 0L;
        }
        return limit;
    }
}
