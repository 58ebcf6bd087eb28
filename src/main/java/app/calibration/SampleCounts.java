/*
 * Plain holder of three sample counts; the constructor takes minimum, maximum, then count, unlike
 * the field order.
 */
package app.calibration;

public final class SampleCounts {
    public final int sampleCount;
    public final int minSamples;
    public final int maxSamples;

    public SampleCounts(int minSamples, int maxSamples, int sampleCount) {
        this.sampleCount = sampleCount;
        this.minSamples = minSamples;
        this.maxSamples = maxSamples;
    }
}
