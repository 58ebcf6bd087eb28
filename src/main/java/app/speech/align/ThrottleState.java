/*
 * Budget in thousandths of a millisecond starting full at 1,000,000: spend and refund move it,
 * refill regains 500 per elapsed millisecond plus 300 inside a boost window, and delayMs turns a
 * deficit into a wait. Latency of at least 100 ms or a backlog of at least 2 opens a 30 s boost
 * window.
 */
package app.speech.align;

public final class ThrottleState {

    public long budget = 1000000;
    /**
     * -1 means no clock yet, so the first refill only records the time.
     */
    public long lastMs = -1;
    public long boostUntilMs = -1;

    public final synchronized long delayMs(long nowMs) {
        refill(nowMs);
        long rate = 500;
        if (this.lastMs < this.boostUntilMs) {
            rate = 800;
        }
        long budget = this.budget;
        if (budget >= 0) {
            return 0;
        }
        // Rounded-up wait until the budget is back at zero
        return ((-budget) + rate - 1) / rate;
    }

    public final synchronized void refund(long nowMs, long costMs) {
        if (costMs < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Net change is 1000 minus the capped cost, times 1000: a 200 ms cost adds 800000 and a
        // 5000 ms cost removes 4,000,000.
        this.budget = (1000L - (costMs > 60000L ? 60000L : costMs)) * 1000 + this.budget;
        refill(nowMs);
    }

    public final synchronized void onLatency(long nowMs, long latencyMs) {
        if (latencyMs < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        refill(nowMs);
        if (latencyMs >= 100) {
            this.boostUntilMs = this.lastMs + 30000L;
        }
    }

    public final synchronized void onBacklog(int backlog, long nowMs) {
        if (backlog < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        refill(nowMs);
        if (backlog >= 2) {
            this.boostUntilMs = this.lastMs + 30000L;
        }
    }

    public final synchronized void spend(long nowMs, long costMs) {
        if (costMs < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.budget -= (costMs > 60000L ? 60000L : costMs) * 1000;
        refill(nowMs);
    }

    public final void refill(long nowMs) {
        if (nowMs < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A time earlier than the last one counts as the last one, so the clock never moves back
        // and no budget is gained.
        long max = Math.max(nowMs, this.lastMs);
        long lastMs = this.lastMs;
        if (lastMs >= 0) {
            long elapsed = max - lastMs;
            long capped = elapsed > ((long) 60000) ? (long) 60000 : elapsed;
            // Overlap of the capped window ending at max with the span before boostUntilMs, passed
            // to p5.e_2.n with 0 and capped.
            long boosted = p5.e_2.n(Math.min(max, this.boostUntilMs) - (max - capped), 0, capped);
            long budget = this.budget;
            this.budget = Math.min(1000000, budget + (boosted * 30 * 10) + ((capped * 50) * 10));
        }
        this.lastMs = max;
    }
}
