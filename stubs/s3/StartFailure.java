// Stand-in for a failed recorder start under an obfuscated package: the error and the recorder's error code.
package s3;

public final class StartFailure extends StartResult {
    public final Throwable error;
    public final int code;

    public StartFailure(Throwable error, int code) {
        this.error = error;
        this.code = code;
    }
}
