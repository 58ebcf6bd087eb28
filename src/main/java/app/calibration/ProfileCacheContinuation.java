/*
 * Carries SampleStore.cleanup's progress across a suspension. r saves the resumed value, sets
 * label's sign bit and calls cleanup again with this same object so it can continue from the saved
 * label.
 */
package app.calibration;

// Suspended state of SampleStore.cleanup.
public final class ProfileCacheContinuation extends b5.c_2 {
    public Object result;
    public int label;
    public final SampleStore store;

    public ProfileCacheContinuation(SampleStore sampleStore, b5.c_2 completion) {
        super(completion);
        this.store = sampleStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.cleanup(this);
    }
}
