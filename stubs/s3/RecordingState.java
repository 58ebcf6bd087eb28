// Stand-in for a recorder under an obfuscated package: start(recorder, flag, continuation) starts it, errorCodes() reports why a start failed.
package s3;

public abstract class RecordingState {
    public static Object start(RecordingState recorder, boolean flag, Object continuation) {
        return recorder.start(flag, continuation);
    }

    /** Starts the recorder; continuation is the caller's. */
    protected abstract Object start(boolean flag, Object continuation);

    public abstract Codes errorCodes();

    public interface Codes {
        Object nextCode();
    }
}
