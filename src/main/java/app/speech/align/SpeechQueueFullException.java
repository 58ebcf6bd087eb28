/*
 * Being an IllegalStateException, it is unchecked and caught by handlers for that type.
 */
package app.speech.align;

/** Thrown when a speech window arrives while the worker's fixed queue is full. */
public final class SpeechQueueFullException extends IllegalStateException {
    public SpeechQueueFullException(String message) {
        super(message);
    }
}
