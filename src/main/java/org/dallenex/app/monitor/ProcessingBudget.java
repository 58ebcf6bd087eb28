/*
 * Keeps a ring of the last 32 intervals between successive timestamps, each paired with the
 * processing time reported at the end of that interval, and accepts work while the summed
 * processing time stays within half the summed interval time. No rejection can happen until all 32
 * slots hold samples.
 */
package org.dallenex.app.monitor;

/**
 * Rolling-window gate that rejects work once processing time exceeds 50 percent of the elapsed time.
 */
public final class ProcessingBudget {
    private static final int WINDOWS = 32;
    private static final long MAX_WORK_PERCENT = 50L;
    private final long[] workSamples = new long[WINDOWS];
    private final long[] durationSamples = new long[WINDOWS];
    private long lastTimestamp = -1L;
    private long totalWork;
    private long totalWindowTime;
    private int windowIndex;
    private int filledWindows;

    public boolean accepts(long timestampNanos, long processingNanos) {
        // Timestamps must rise strictly, so a repeated or earlier timestamp throws instead of
        // producing a zero or negative interval.
        if (timestampNanos < 0L || processingNanos < 0L || timestampNanos <= lastTimestamp) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The first call only records its timestamp, so 33 calls are needed before a rejection is
        // possible.
        long windowTime = lastTimestamp < 0L ? 0L : timestampNanos - lastTimestamp;
        lastTimestamp = timestampNanos;
        if (windowTime == 0L) {
            // The first sample has no elapsed interval to measure against.
            return true;
        }
        // Removing the slot's old values before overwriting them keeps both totals equal to the
        // sums of the arrays; unused slots hold zero.
        totalWork -= workSamples[windowIndex];
        totalWindowTime -= durationSamples[windowIndex];
        workSamples[windowIndex] = processingNanos;
        durationSamples[windowIndex] = windowTime;
        totalWork += processingNanos;
        totalWindowTime += windowTime;
        windowIndex = (windowIndex + 1) % WINDOWS;
        filledWindows = Math.min(filledWindows + 1, WINDOWS);
        // Example: 32 intervals of 1,000,000 ns give 32,000,000 ns of window time and a limit of
        // 16,000,000 ns, so total work of 16,000,001 ns returns false.
        return filledWindows < WINDOWS || totalWork <= totalWindowTime * MAX_WORK_PERCENT / 100;
    }
}
