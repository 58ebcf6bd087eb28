// Stand-in for the merged click lambda app.screens.SampleCollector (UI area): the type SpeechDownloadJob's second body names.
package app.screens;

public class SampleCollector {
}
