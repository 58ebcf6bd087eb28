// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback under an invented name.
package app.init;

public abstract class InitCallback extends androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback {
}
