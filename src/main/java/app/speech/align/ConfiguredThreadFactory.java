/*
 * Makes threads in one of two ways chosen by kind: 0 casts arg to a SpeechWindowWorker and wraps
 * the runnable in c.h_2 on a thread named speech-search; any other kind uses arg as a String
 * thread name and sets priority 10, the highest Java allows.
 */
package app.speech.align;

import java.util.concurrent.ThreadFactory;

import org.dallenex.app.ml.SpeechWindowWorker;

public final class ConfiguredThreadFactory implements ThreadFactory {

    public final int kind;
    public final Object arg;

    public ConfiguredThreadFactory(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new Thread(new c.h_2(3, (SpeechWindowWorker) this.arg, runnable), "speech-search");
            default:
                Thread thread = new Thread(runnable, (String) this.arg);
                thread.setPriority(10);
                return thread;
        }
    }
}
