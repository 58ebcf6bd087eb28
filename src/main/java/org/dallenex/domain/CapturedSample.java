/*
 * Wraps 16-bit PCM at a supported rate and measures its quality once, at construction. The
 * measures are duration in milliseconds, level and peak from AudioAnalysis, the fraction of
 * near-full-scale samples, and an ordered set of issues. The resulting SampleQuality is fixed, so
 * later writes into the pcm array are not reflected in it.
 */
package org.dallenex.domain;

import app.music.AudioLevel;
import app.music.SampleIssue;
import app.music.SampleQuality;
import app.music.SampleRates;

import k5.Intrinsics;

import levels.AudioAnalysis;

import p5.e_2;

import w4.l_2;

import java.util.LinkedHashSet;

public final class CapturedSample implements AutoCloseable {
    public final short[] pcm;
    public final int sampleRate;
    public final SampleQuality quality;

    public CapturedSample(short[] pcm, int sampleRate) {
        Intrinsics.f("pcm", pcm);
        this.pcm = pcm;
        this.sampleRate = sampleRate;
        if (!SampleRates.SUPPORTED_RATES.contains(sampleRate)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Length must be between one sample and 30 seconds at the given rate.
        if (pcm.length == 0 || pcm.length > sampleRate * 30) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        AudioLevel audioLevelMeasure = AudioAnalysis.measure(pcm, pcm.length);
        // Integer milliseconds rounded down, so 50,000 samples at a rate of 16,000 give 3,125.
        long length = (((long) pcm.length) * ((long) 1000)) / sampleRate;
        // Samples within about 0.5% of full scale count as clipped.
        int clipped = 0;
        for (short s : pcm) {
            if (Math.abs(s) >= 32604) {
                clipped++;
            }
        }
        float clipRatio = (float) clipped / pcm.length;
        LinkedHashSet<Object> issueList = new LinkedHashSet<Object>();
        // Under three seconds of audio is flagged but still accepted.
        if (pcm.length < sampleRate * 3) {
            issueList.add(SampleIssue.TOO_SHORT);
        }
        // Both the level and the peak must be low for TOO_QUIET to apply.
        if (audioLevelMeasure.dbfs < -55.0f && audioLevelMeasure.peak < 0.01f) {
            issueList.add(SampleIssue.TOO_QUIET);
        }
        // For example, 800 clipped samples out of 160,000 give exactly 0.005, which is flagged.
        if (clipRatio >= 0.005f) {
            issueList.add(SampleIssue.CLIPPING);
        }
        LinkedHashSet<Object> issueListCopyOf = e_2.h(issueList);
        this.quality = new SampleQuality(length, audioLevelMeasure.dbfs, audioLevelMeasure.peak, clipRatio, issueListCopyOf);
    }

    public final short[] getPcm() {
        return this.pcm;
    }

    public final int getSampleRate() {
        return this.sampleRate;
    }

    public final SampleQuality getQuality() {
        return this.quality;
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        l_2.O(this.pcm);
    }
}
