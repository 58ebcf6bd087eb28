// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader under an invented name.
package app.startup;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

public interface StartupInitializer {
    void initialize(MetadataRepoLoaderCallback callback);
}
