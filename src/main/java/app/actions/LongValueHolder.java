/*
 * Returns the long fixed at construction, unchanged, from every a() call.
 */
package app.actions;

public final class LongValueHolder implements m0.l_2 {
    public final long value;

    @Override
    public final long a() {
        return this.value;
    }

    public LongValueHolder(long value) {
        super();
        this.value = value;
    }
}
