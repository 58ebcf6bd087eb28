// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader under an invented name.
package app.startup;

import app.init.InitCallback;

public interface StartupInitializer {
    void initialize(InitCallback callback);
}
