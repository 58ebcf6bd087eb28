/*
 * Injecting this lets timing code run against a clock other than the system's.
 */
package app.speech.align;

/**
 * Abstraction over sleeping and clocks.
 */
public interface SpeechClock {
    void sleepFor(long millis) throws InterruptedException;

    long currentTimeMs();

    void reset();

    long threadTimeMs();
}
