package app.listening;

import messages.ResourceMessage;

/**
 * Signals that microphone listening was interrupted, carrying a user-facing reason together with a
 * diagnostic code and detail.
 */
public final class MicrophoneInterruptedException extends Exception {
    public final ResourceMessage reason;
    public final String diagnosticCode;
    public final String diagnosticDetail;

    // flags is the default-arguments mask (6: code and detail both defaulted).
    public MicrophoneInterruptedException(ResourceMessage monitorMessage, int flags) {
        this(monitorMessage, "AUDIO_INTERRUPTED", "");
    }

    public MicrophoneInterruptedException(ResourceMessage monitorMessage) {
        this(monitorMessage, 6);
    }

    public MicrophoneInterruptedException(ResourceMessage monitorMessage, String str, String str2) {
        super("Microphone listening interrupted");
        // Code and detail must be non-null; the int constructor passes an empty detail.
        k5.l_2.f("diagnosticCode", str);
        k5.l_2.f("diagnosticDetail", str2);
        this.reason = monitorMessage;
        this.diagnosticCode = str;
        this.diagnosticDetail = str2;
    }
}
