/*
 * Groups ring buffers, histograms and counters for spectrogram processing. close sets closed and
 * hands each array to w4.l_2 helpers, but leaves every scalar counter as it is.
 */
package app.music;

public final class SpectrogramState implements AutoCloseable {
    public final float[] inputRing = new float[6400];
    public final float[] outputRing = new float[32000];
    public final float[] windowBuffer = new float[320];
    /**
     * Has 161 entries, one more than half the 320-sample windowBuffer.
     */
    public final int[] binHistogram = new int[161];
    public final int[] lagHistogram = new int[200];
    public double floorDb = -160.0;
    public int writePos;
    public int bandCount;
    public int lagIndex;
    public int peakLag;
    public long totalSamples;
    public long lastSample;
    public int pendingFrames;
    public int bandIndex;
    public boolean primed;
    public int hopCount;
    public int frameIndex;
    public boolean closed;

    @Override
    public void close() {
        closed = true;
        w4.l_2.L(inputRing, 0f);
        w4.l_2.L(outputRing, 0f);
        w4.l_2.L(windowBuffer, 0f);
        w4.l_2.K(0, binHistogram);
        w4.l_2.K(0, lagHistogram);
    }
}
