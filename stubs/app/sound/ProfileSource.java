// Stand-in for the profile source named by SpeechDownloadJob's second body (not in the first commit): type only.
package app.sound;

public class ProfileSource {
}
