// Stand-in for the profile processor named by SpeechDownloadJob's second body (not in the first commit): type only.
package app.processing;

public class ProfileProcessor {
}
