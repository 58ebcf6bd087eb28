/*
 * Holds only a constant, and the private constructor keeps the class from being instantiated.
 */
package e6;

/** The microphone probe's idle state as its twin ui.AudioViewModel holds it: no state (null; the checks tab shows IdleStatus). */
public final class j_2 {
    public static final app.audio.CaptureState a = null;

    private j_2() {
    }
}
