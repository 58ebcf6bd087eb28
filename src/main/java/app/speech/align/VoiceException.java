/*
 * Unchecked exception with a fixed message; its code field carries the reason, such as
 * VOICE_WORKER_STALLED or VOICE_INFERENCE_FAILED from VoiceProcessor.
 */
package app.speech.align;

public final class VoiceException extends IllegalStateException {

    public final String code;

    public VoiceException(String code) {
        super("Voice processing interrupted", null);
        this.code = code;
    }

    public VoiceException(String code, Throwable cause) {
        super("Voice processing interrupted", cause);
        this.code = code;
    }
}
