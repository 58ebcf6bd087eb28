// Stand-in for the sample source named by SpeechDownloadJob's second body (not in the first commit): type only.
package app.sound;

public class SampleSource {
}
