package app.core;

/** The speech-pack queue as the main screen's root names it (SpeechPackManager is one): current is its state flow. */
public abstract class TaskQueue {
    public Object current;
}
