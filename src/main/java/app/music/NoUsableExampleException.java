/*
 * An IllegalArgumentException carrying a fixed message about no usable acoustic example.
 */
package app.music;

public final class NoUsableExampleException extends IllegalArgumentException {
    public NoUsableExampleException() {
        super("No usable acoustic example");
    }
}
