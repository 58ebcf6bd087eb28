package app.core;

/** The speech-pack queue's state as the main screen's root names it (PackState is one). */
public interface QueueState {
}
