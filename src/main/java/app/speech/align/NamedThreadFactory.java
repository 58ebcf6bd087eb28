/*
 * Kind 0 wraps the runnable in androidx.lifecycle.y_2 on a thread named speech-check; every other
 * kind runs it directly on voice-search, the kind VoiceProcessor uses.
 */
package app.speech.align;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new Thread(new androidx.lifecycle.y_2(9, runnable), "speech-check");
            default:
                return new Thread(runnable, "voice-search");
        }
    }
}
