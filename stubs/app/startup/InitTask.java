// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader.doLoad under an invented name:
// loads the default (font provider) emoji metadata on the executor, reports to the callback, then
// shuts the executor down.
package app.startup;

import android.content.Context;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

public final class InitTask implements Runnable {
    private final Context context;
    private final MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    /**
     * Keeps the owner's context as given and never reads kind, where emoji2's loader keeps the
     * application context.
     */
    public InitTask(app.speech.align.AppSpeechModelFiles owner, MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor, int kind) {
        this.context = owner.context;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            config.setLoadingExecutor(executor);
            Method loader = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
            loader.setAccessible(true);
            ((EmojiCompat.MetadataRepoLoader) loader.invoke(config)).load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo repo) {
                    try {
                        callback.onLoaded(repo);
                    } finally {
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable failure) {
                    try {
                        callback.onFailed(failure);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable failure) {
            callback.onFailed(failure);
            executor.shutdown();
        }
    }
}
