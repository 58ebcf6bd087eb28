package app.speech.align;

/**
 * Abstraction over sleeping and clocks.
 */
public interface WorkerControl {
    void sleep(long millis) throws InterruptedException;

    long currentTimeMs();

    void interrupt();

    long elapsedRealtimeMs();
}
