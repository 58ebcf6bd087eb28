/*
 * Budget kept in thousandths of a millisecond: spend deducts the cost, refill adds 250 per elapsed
 * millisecond and reports whole units, both under the object's lock.
 */
package app.speech.align;

public final class RateBudget {

    public long budget;
    public long lastMs;

    public final synchronized void spend(long nowMs, long costMs) {
        if (costMs < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.budget -= (costMs > 60000L ? 60000L : costMs) * 1000;
        refill(nowMs);
    }

    public final synchronized long refill(long nowMs) {
        if (nowMs < 0 || (this.lastMs >= 0 && nowMs < this.lastMs)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (this.lastMs >= 0) {
            long budget = this.budget;
            long elapsed = nowMs - this.lastMs;
            // Gaps and costs cap at 60 s and the ceiling 12,000,000 reports as 12000; from budget
            // 0 and lastMs 0, spend(1000, 200) leaves 50000, which refill reports as 50.
            this.budget = Math.min(12000000L, (elapsed > 60000L ? 60000L : elapsed) * 250 + budget);
        }
        this.lastMs = nowMs;
        return this.budget / 1000;
    }
}
