/*
 * Holds the shared ListeningStatus instance, and the private constructor prevents instances of
 * this class.
 */
package e6;

/** The microphone probe's starting state: ListeningStatus, as AudioCaptureFlow first emits it. */
public final class l_2 {
    public static final app.audio.CaptureState a = app.audio.ListeningStatus.INSTANCE;

    private l_2() {
    }
}
