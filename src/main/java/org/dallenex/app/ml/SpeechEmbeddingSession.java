/*
 * Verifies a bundled model asset by byte count and SHA-256 digest, memory-maps it and builds the
 * interpreter from it, then turns audio into pattern lists. prepare resamples a captured sample
 * and hands the floats to preparePcm, which splits them with Audio.segments. For each segment,
 * prepareUnit scales and pads it, runs the interpreter and adds the extracted patterns, while a
 * second, acoustic pattern is built from the same range. The histogram array is scratch space
 * reused by every prepareUnit call, and once close has run, preparePcm refuses to work.
 */
package org.dallenex.app.ml;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import app.audio.Audio;
import app.coroutines.CloseHelper;
import app.music.NoUsableExampleException;
import app.music.Resampler;
import app.speech.align.MultiLambda;
import app.sql.Sql;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import k1.g_2;

import kotlin.ranges.RangesKt;

import org.dallenex.domain.CapturedSample;
import org.dallenex.domain.ExamplePattern;
import org.dallenex.domain.ExampleRecording;

import p5.d_2;

import w4.l_2;

/**
 * Turns speech examples into patterns with the bundled speech-embedding model.
 */
public final class SpeechEmbeddingSession implements AutoCloseable {
    private final org.tensorflow.lite.a_2 interpreter;
    /**
     * Allocated once per session and reused across segments and calls instead of per segment.
     */
    private final int[] histogram = new int[32769];
    /**
     * Set once by close; preparePcm checks it, so a closed session throws IllegalStateException
     * instead of using the closed interpreter.
     */
    private boolean closed;

    public SpeechEmbeddingSession(AssetManager assets) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        long bytes = 0L;
        // The asset is read through once only to count and hash its bytes; it is opened again
        // below as a file descriptor for mapping.
        try (InputStream input = assets.open("models/google-speech-v1.tflite")) {
            byte[] buffer = new byte[16384];
            int read;
            while ((read = input.read(buffer)) >= 0) {
                bytes += read;
                digest.update(buffer, 0, read);
            }
        }
        // Only a model asset with the expected size and SHA-256 is loaded.
        if (bytes != 1373840L) {
            throw new IllegalStateException("Check failed.");
        }
        byte[] actual = digest.digest();
        if (!l_2.S(actual, "", new MultiLambda(0), 30).equals("9afd0891bdcbbe734c91581681b3227f53779d45e03e1dc3f9521c1859535c7f")) {
            throw new IllegalStateException("Check failed.");
        }
        MappedByteBuffer model;
        // openFd gives the asset's offset and length inside the package file, so only that region
        // is mapped, read-only; a Java mapping stays valid after its channel and stream are
        // closed.
        try (AssetFileDescriptor descriptor = assets.openFd("models/google-speech-v1.tflite");
             FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            model = stream.getChannel().map(FileChannel.MapMode.READ_ONLY,
                    descriptor.getStartOffset(), descriptor.getDeclaredLength());
        }
        g_2 options = new g_2();
        options.a = 1;
        options.b = Boolean.TRUE;
        interpreter = new org.tensorflow.lite.a_2(model, options);
    }

    /**
     * Two lowercase hex digits per byte; a negative byte such as -1 prints as "ff" because %x
     * formats a Byte by its unsigned value.
     */
    private static CharSequence formatHexByte(byte value) {
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
    }

    public static CharSequence hexByte(byte value) {
        return formatHexByte(value);
    }

    public ExampleRecording prepare(String id, CapturedSample sample) {
        // The resampled buffer belongs to this call, so the finally step runs on it whether
        // preparePcm returns or throws.
        float[] pcm = Resampler.resample(sample.pcm, sample.sampleRate);
        try {
            return preparePcm(id, pcm);
        } finally {
            l_2.L(pcm, 0.0F);
        }
    }

    public ExampleRecording preparePcm(String id, float[] pcm) {
        if (closed) {
            throw new IllegalStateException("Check failed.");
        }
        // Two parallel lists: model patterns, which may hold several per segment, and exactly one
        // acoustic pattern per segment.
        ArrayList<ExamplePattern> examplePatterns = new ArrayList<>();
        ArrayList<ExamplePattern> acousticPatterns = new ArrayList<>();
        try {
            for (d_2 range : (List<d_2>) Audio.segments(pcm)) {
                prepareUnit(pcm, range, examplePatterns);
                acousticPatterns.add(CloseHelper.buildAcousticPattern(pcm, range));
            }
            // With no segments, or segments that yielded no model patterns, this throws, and the
            // catch below closes any acoustic patterns already built.
            if (examplePatterns.isEmpty()) {
                throw new NoUsableExampleException();
            }
            // The acoustic list is wrapped in a nested recording whose id gets "-acoustic"
            // appended, so id "a1" gives "a1-acoustic".
            return new ExampleRecording(id, examplePatterns, new ExampleRecording(id + "-acoustic", acousticPatterns, null, 4, null));
        } catch (Throwable throwable) {
            for (ExamplePattern pattern : examplePatterns) {
                pattern.close();
            }
            for (ExamplePattern acoustic : acousticPatterns) {
                acoustic.close();
            }
            throw throwable;
        } finally {
            l_2.K(0, histogram);
        }
    }

    private void prepareUnit(float[] pcm, d_2 range, List<ExamplePattern> patterns) {
        // range.d and range.e are used as inclusive start and end indexes, so d=100 and e=199 give
        // 100 samples.
        int size = range.e - range.d + 1;
        // The segment starts after this many zero samples of leading padding.
        int padding = 6400;
        // The buffer holds 6400 leading zeros, the segment and at least 6400 trailing zeros, and
        // never fewer than 18160 samples: a 1000-sample segment needs 13800 and gets 18160, a
        // 20000-sample segment gets 32800.
        float[] padded = new float[Math.max(18160, size + 12800)];
        try {
            // The scale is computed over this segment only, and each scaled sample is then clamped
            // to [-1, 1].
            float scale = Sql.normalizeScale(pcm, range.d, histogram, size);
            for (int index = 0; index < size; index++) {
                padded[padding + index] = RangesKt.coerceIn(pcm[range.d + index] * scale, -1.0f, 1.0f);
            }
            // The input is a one-row batch holding the padded buffer; the output map has only key
            // 0, and output tensor 0 is read back below.
            interpreter.w(new Object[]{new float[][]{padded}}, new HashMap<Integer, Object>() {
                {
                    put(0, null);
                }
            });
            org.tensorflow.lite.b_2 tensor = interpreter.r(0);
            if (tensor.b() != 1) {
                throw new IllegalStateException("Check failed.");
            }
            // The output bytes are read as floats in the device's native byte order and passed
            // with the shape and the padded input to Sql.extractPatterns.
            FloatBuffer buffer = tensor.a().order(ByteOrder.nativeOrder()).asFloatBuffer();
            int[] shape = tensor.c();
            patterns.addAll(Sql.extractPatterns(shape, buffer, padded).getPatterns());
        } finally {
            l_2.L(padded, 0.0F);
        }
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            interpreter.close();
        } finally {
            l_2.K(0, histogram);
        }
    }
}
