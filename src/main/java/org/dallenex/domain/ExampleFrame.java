/*
 * One extracted frame: a spectrum array kept by reference and its level in dB, which setDb can
 * change later.
 */
package org.dallenex.domain;

import k5.Intrinsics;

public final class ExampleFrame {
    public final float[] spectrum;
    public float db;

    public ExampleFrame(float[] spectrum, float db) {
        Intrinsics.f("spectrum", spectrum);
        this.spectrum = spectrum;
        this.db = db;
    }

    public final float[] getSpectrum() {
        return this.spectrum;
    }

    public final float getDb() {
        return this.db;
    }

    public final void setDb(float db) {
        this.db = db;
    }
}
