// Stand-in for kotlin.Result.Failure under an invented name: holds the exception.
package app.core;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
