/*
 * Turns an example recording into log-mel frames and cuts its loud stretches into ExamplePattern
 * lists for an ExampleRecording. A level threshold is set relative to the loudest frame, loud
 * frame indices are grouped into padded segments, and each segment is split into overlapping
 * patterns of 4 to 100 frames. Every path that ends without a usable pattern throws
 * NoUsableExampleException.
 */
package org.dallenex.domain;

import app.music.LogMelExtractor;
import app.music.NoUsableExampleException;
import app.music.Resampler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k5.Intrinsics;

import p5.b_2;
import p5.d_2;

import s5.e_2;

import support.Sql;

import w4.l_2;
import w4.m_2;

public final class ExampleAudio {
    public static final int BANDS = 32;
    public static final int FAST_WINDOW_HOP = 2_560;
    public static final int FFT = 512;
    public static final int HOP = 320;
    public static final int MAX_PATTERN_FRAMES = 100;
    public static final int MIN_PATTERN_FRAMES = 4;
    public static final ExampleAudio INSTANCE = new ExampleAudio();

    public final ExampleRecording prepare(String id, CapturedSample sample) {
        Intrinsics.f("id", id);
        Intrinsics.f("sample", sample);
        float[] pcm = Resampler.resample(sample.getPcm(), sample.getSampleRate());
        // The finally block runs whether the float overload returns or throws, so the resampled
        // copy reaches l_2.L either way.
        try {
            return prepare(id, pcm);
        } finally {
            l_2.L(pcm, 0.0f);
        }
    }

    public final ExampleRecording prepare(String id, float[] pcm) {
        Intrinsics.f("id", id);
        Intrinsics.f("pcm", pcm);
        // Inputs longer than 480,000 samples are refused before any extraction.
        if (e_2.N(id) || pcm.length > 480_000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList<ExampleFrame> frames = new ArrayList<>();
        LogMelExtractor logMelExtractor = new LogMelExtractor(null, 7);
        try {
            for (float f : pcm) {
                ExampleFrame extractorPush = logMelExtractor.push(f);
                if (extractorPush != null) {
                    frames.add(extractorPush);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Sql.closeFinally(logMelExtractor, th);
            }
        }
        // Reached only when extraction finished without throwing; the catch path closes the
        // extractor itself before rethrowing.
        Sql.closeFinally(logMelExtractor, null);
        try {
            // Fewer than MIN_PATTERN_FRAMES frames cannot form even one pattern.
            if (frames.size() < 4) {
                throw new NoUsableExampleException();
            }
            ArrayList dbs = new ArrayList(w4.n_2.M(frames));
            Iterator it = frames.iterator();
            while (it.hasNext()) {
                dbs.add(Float.valueOf(((ExampleFrame) it.next()).getDb()));
            }
            List<Float> listSorted = m_2.g0(dbs);
            float loudestDb = ((Number) m_2.b0(listSorted)).floatValue();
            // A loudest frame under -80 dB means the whole example is treated as silence.
            if (loudestDb < -80.0f || frames.isEmpty()) {
                throw new NoUsableExampleException();
            }
            // At least one spectrum value must be above the silence floor.
            boolean audible = false;
            search:
            for (ExampleFrame frame : frames) {
                for (float value : frame.getSpectrum()) {
                    if (Math.abs(value) > 1.0E-4f) {
                        audible = true;
                        break search;
                    }
                }
            }
            if (!audible) {
                throw new NoUsableExampleException();
            }
            // The threshold always lies between loudestDb - 22 and loudestDb - 10, starting from
            // the value at index size/5 of listSorted plus 9 dB. With that value at -60 and
            // loudestDb at -20 it is -42; with -40 and -20 it is -31.
            float thresholdDb = Math.min(Math.max(listSorted.get(listSorted.size() / 5).floatValue() + 9.0f, loudestDb - 22.0f), loudestDb - 10.0f);
            b_2 inversed = q2.e_2.r(frames);
            ArrayList loudIndices = new ArrayList();
            Iterator it3 = inversed.iterator();
            while (it3.hasNext()) {
                Object index = it3.next();
                if (frames.get(((Number) index).intValue()).getDb() >= thresholdDb) {
                    loudIndices.add(index);
                }
            }
            if (loudIndices.isEmpty()) {
                throw new NoUsableExampleException();
            }
            ArrayList segments = new ArrayList();
            // Each segment starts one frame before its opening loud index, clamped at 0, and ends
            // one frame after its last, capped by q2.e_2.s(frames). Loud indices 5, 6, 7, 20, 21
            // have a gap of 13, so they form two segments.
            int segmentStart = Math.max(0, ((Number) m_2.W(loudIndices)).intValue() - 1);
            int previous = ((Number) m_2.W(loudIndices)).intValue();
            Iterator it4 = m_2.V(loudIndices).iterator();
            while (it4.hasNext()) {
                int current = ((Number) it4.next()).intValue();
                // A gap of more than 9 frames starts a new segment.
                if (current - previous > 9) {
                    Object companion = d_2.g;
                    segments.add(new d_2(segmentStart, Math.min(q2.e_2.s(frames), previous + 1), 1));
                    segmentStart = Math.max(0, current - 1);
                }
                previous = current;
            }
            Object companion2 = d_2.g;
            segments.add(new d_2(segmentStart, Math.min(q2.e_2.s(frames), previous + 1), 1));
            ArrayList patterns = new ArrayList();
            Iterator it5 = segments.iterator();
            Intrinsics.e("iterator(...)", it5);
            while (it5.hasNext()) {
                Object next = it5.next();
                Intrinsics.e("next(...)", next);
                b_2 intRange = (d_2) next;
                int first = intRange.d;
                int last = intRange.e;
                int start = first;
                // Long segments are cut into patterns of up to 100 frames that overlap by 10.
                while (start <= last - 3) {
                    int end = Math.min(last + 1, start + 100);
                    List<ExampleFrame> subList = frames.subList(start, end);
                    Intrinsics.e("subList(...)", subList);
                    // The third argument is FALSE only when the whole segment exceeds
                    // MAX_PATTERN_FRAMES and is split; otherwise it is null.
                    patterns.add(new ExamplePattern(subList, 0.5f, (last - first) + 1 > 100 ? Boolean.FALSE : null));
                    if (end == last + 1) {
                        break;
                    }
                    start = end - 10;
                }
            }
            // All segments can be too short, which leaves no pattern.
            if (patterns.isEmpty()) {
                throw new NoUsableExampleException();
            }
            return new ExampleRecording(id, patterns, null, 4, null);
        } finally {
            for (Object obj : frames) {
                l_2.L(((ExampleFrame) obj).getSpectrum(), 0.0f);
            }
        }
    }
}
