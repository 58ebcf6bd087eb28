package androidx.lifecycle;

/**
 * Small holders and lambdas merged into one class: kind selects the use, e the value it holds
 * (for the speech checks, the app's SpeechModels).
 */
public final class b0_2 {
    public final int d;
    public final Object e;

    public b0_2(int kind, Object value) {
        this.d = kind;
        this.e = value;
    }
}
