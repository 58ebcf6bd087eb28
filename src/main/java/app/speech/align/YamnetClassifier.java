/*
 * Loads a bundled TensorFlow Lite model from assets, checking its byte length and SHA-256 digest
 * before memory-mapping it and building an interpreter. The constructor then checks the
 * interpreter's reported layout and finds the one output index for {1, 1024} and the one for {1,
 * 521}. embed and classify each write one 15600-sample window into the shared direct input buffer,
 * run the interpreter into a direct output buffer, and zero both buffers afterwards. embed returns
 * 1024 floats and classify returns two validated scores. The buffers are unguarded fields, so one
 * instance serves one call at a time, and after close both methods throw.
 */
package app.speech.align;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import app.checks.Intrinsics;
import app.collections.ArrayUtils;
import app.collections.ComparisonUtils;
import app.lang.LabeledVector;
import app.coroutines.CloseHelper;
import app.ml.InterpreterOptions;
import app.ranges.IntRangeIterator;
import app.ranges.IntRanges;

import org.tensorflow.lite.a_2;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class YamnetClassifier implements AutoCloseable {
    /**
     * Output index whose r(...).c() equals {1, 1024}; embed maps only this output to a buffer.
     */
    public final int        embeddingIndex;
    public final ByteBuffer inputBuffer;
    public final a_2        interpreter;
    /**
     * Set only by close; embed and classify check it first and throw IllegalStateException once it
     * is true.
     */
    public       boolean    closed;
    public final ByteBuffer outputBuffer;
    public final ByteBuffer scoresBuffer;
    /**
     * Output index matched to {1, 521}; classify maps only this output.
     */
    public final int        scoresIndex;

    public YamnetClassifier(AssetManager assets) {
        try {
            Intrinsics.checkNotNullParameter("assets", assets);
            // Capacities are byte counts for float32 data: 62400 = 15600 × 4, 4096 = 1024 × 4,
            // 2084 = 521 × 4. Native order carries over to asFloatBuffer and getFloat when results
            // are read back.
            this.inputBuffer = ByteBuffer.allocateDirect(62400).order(ByteOrder.nativeOrder());
            this.outputBuffer = ByteBuffer.allocateDirect(4096).order(ByteOrder.nativeOrder());

            this.scoresBuffer = ByteBuffer.allocateDirect(2084).order(ByteOrder.nativeOrder());
            // The whole asset is streamed through SHA-256 in 16384-byte reads while its length is
            // summed, before any of it is mapped.
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            long j = 0;
            InputStream open = assets.open("models/yamnet-v1.tflite");
            try {
                byte[] bArr = new byte[16384];
                while (true) {
                    int read = open.read(bArr);
                    if (read < 0) {
                        break;
                    }
                    instance.update(bArr, 0, read);
                    j += (long) read;
                }
            } catch (Throwable th) {
                CloseHelper.closeFinally(open, th);
                throw th;
            }
            open.close();
            // The length is checked before the digest, and both failures use the same message, so
            // the model is mapped only after both checks pass.
            if (j != 16096668) {
                throw new IllegalStateException("Model integrity check failed");
            }
            byte[] digest = instance.digest();
            Intrinsics.checkNotNullExpressionValue("digest(...)", digest);
            // The digest bytes are joined by ArrayUtils.joinToString with MultiLambda(2) and
            // compared as a string with the expected value.
            if (!Intrinsics.areEqual(
                    ArrayUtils.joinToString(digest, "", new MultiLambda(2), 30),
                    "141fba1cdaae842c816f28edc4937e8b4f0af4c8df21862ccc6b52dc567993c3")) {
                throw new IllegalStateException("Model integrity check failed");
            }
            // A second open maps the asset read-only over its start offset and declared length.
            // The stream and descriptor are closed afterwards because a FileChannel mapping stays
            // valid once its channel is closed.
            AssetFileDescriptor openFd = assets.openFd("models/yamnet-v1.tflite");
            MappedByteBuffer map;
            try {
                FileInputStream fileInputStream =
                        new FileInputStream(openFd.getFileDescriptor());
                try {
                    map = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, openFd.getStartOffset(),
                            openFd.getDeclaredLength());
                } catch (Throwable th) {
                    CloseHelper.closeFinally(fileInputStream, th);
                    throw th;
                }
                fileInputStream.close();
            } catch (Throwable th) {
                CloseHelper.closeFinally(openFd, th);
                throw th;
            }
            openFd.close();
            // Two threads and enabled = TRUE are set before the interpreter is built from the
            // mapped model.
            InterpreterOptions options = new InterpreterOptions();
            options.threads = 2;
            options.enabled = Boolean.TRUE;
            this.interpreter = new a_2(map, options);
            try {
                // v gets {15600} before b runs, then each listed value must match exactly. Any
                // mismatch throws IllegalStateException, and the catch below closes the
                // interpreter.
                this.interpreter.v(new int[] { 15600 });
                this.interpreter.b();
                if (this.interpreter.p() != 1 || this.interpreter.u() != 3) {
                    throw new IllegalStateException("Check failed.");
                } else if (this.interpreter.o().b() != 1) {
                    throw new IllegalStateException("Check failed.");
                } else if (!Arrays.equals(this.interpreter.o().c(), new int[] { 15600 })) {
                    throw new IllegalStateException("Check failed.");
                } else {
                    // Searches 0 until u() for the single index whose r(index).c() equals {1,
                    // 1024}. A second match throws IllegalArgumentException and no match throws
                    // NoSuchElementException. With u() equal to 3, indices 0, 1 and 2 are tested.
                    Iterator it = IntRanges.until(0, this.interpreter.u()).iterator();
                    Object single = null;
                    boolean found = false;
                    while (((IntRangeIterator) it).hasMore) {
                        Object next = it.next();
                        int intValue = ((Number) next).intValue();
                        if (Arrays.equals(this.interpreter.r(intValue).c(), new int[] { 1, 1024 })) {
                            if (found) {
                                throw new IllegalArgumentException("Collection contains more than one matching element.");
                            }
                            found = true;
                            single = next;
                        }
                    }
                    if (!found) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    this.embeddingIndex = ((Number) single).intValue();
                    if (this.interpreter.r(this.embeddingIndex).b() != 1) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The same single-match search, this time for {1, 521}, gives scoresIndex.
                    Iterator it2 = IntRanges.until(0, this.interpreter.u()).iterator();
                    Object single2 = null;
                    boolean found2 = false;
                    while (((IntRangeIterator) it2).hasMore) {
                        Object next2 = it2.next();
                        int intValue2 = ((Number) next2).intValue();
                        if (Arrays.equals(this.interpreter.r(intValue2).c(), new int[] { 1, 521 })) {
                            if (found2) {
                                throw new IllegalArgumentException("Collection contains more than one matching element.");
                            }
                            found2 = true;
                            single2 = next2;
                        }
                    }
                    if (!found2) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    this.scoresIndex = ((Number) single2).intValue();
                }
            } catch (Throwable th) {
                // Any failure after the interpreter is built closes it before rethrowing, so a
                // rejected model does not leave it open.
                this.interpreter.close();
                throw th;
            }
        } catch (Throwable th2) {
            // Checked exceptions such as IOException or NoSuchAlgorithmException reach the caller
            // unwrapped through sneakyThrow.
            throw sneakyThrow(th2);
        }
    }

    /**
     * clear only resets position to 0 and limit to capacity, so the loop then writes a zero into
     * every byte to erase earlier contents.
     */
    public static void wipe(ByteBuffer byteBuffer) {
        byteBuffer.clear();
        while (byteBuffer.hasRemaining()) {
            byteBuffer.put((byte) 0);
        }
    }

    public final float[] embed(float[] fArr, int i) {
        Intrinsics.checkNotNullParameter("waveform", fArr);
        if (this.closed) {
            throw new IllegalStateException("Check failed.");
        } else if (i < 0 || i + 15600 > fArr.length) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            ByteBuffer byteBuffer = this.inputBuffer;
            byteBuffer.clear();
            ByteBuffer byteBuffer2 = this.outputBuffer;
            byteBuffer2.clear();
            try {
                for (int i2 = i; i2 < i + 15600; i2++) {
                    // Math.abs(x) <= Float.MAX_VALUE is false for NaN and both infinities, so such
                    // a sample throws before the interpreter runs. The finally block still wipes
                    // the partly filled input.
                    if (Math.abs(fArr[i2]) <= Float.MAX_VALUE) {
                        byteBuffer.putFloat(fArr[i2]);
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                // After 15600 putFloat calls the position sits at 62400, and rewind puts it back
                // to 0 so the whole window is presented as input.
                byteBuffer.rewind();
                // Only embeddingIndex is paired with an output buffer, through a LabeledVector of
                // index and buffer given to ComparisonUtils.asOutputMap.
                this.interpreter.w(new ByteBuffer[] { byteBuffer }, ComparisonUtils.asOutputMap(new LabeledVector(Integer.valueOf(this.embeddingIndex), byteBuffer2)));
                float[] fArr2 = new float[1024];
                try {
                    byteBuffer2.rewind();
                    // asFloatBuffer keeps native order, so get reads back the 1024 floats the
                    // interpreter wrote.
                    byteBuffer2.asFloatBuffer().get(fArr2);
                    return CloseHelper.copyOf(fArr2);
                } finally {
                    // The local array is zero-filled after the return expression has been
                    // evaluated. The outer finally then zeroes both buffers whether the call
                    // succeeds or fails.
                    ArrayUtils.fill(fArr2, 0.0f);
                }
            } finally {
                wipe(byteBuffer);
                wipe(byteBuffer2);
            }
        }
    }

    @Override
    public final void close() {
        ByteBuffer byteBuffer = this.scoresBuffer;
        ByteBuffer byteBuffer2 = this.outputBuffer;
        ByteBuffer byteBuffer3 = this.inputBuffer;
        // The flag is set before the interpreter is closed, so a repeat close does nothing even if
        // the first one threw. All three buffers are wiped in finally either way.
        if (!this.closed) {
            this.closed = true;
            try {
                this.interpreter.close();
            } finally {
                Intrinsics.checkNotNullExpressionValue("input", byteBuffer3);
                wipe(byteBuffer3);
                Intrinsics.checkNotNullExpressionValue("output", byteBuffer2);
                wipe(byteBuffer2);
                Intrinsics.checkNotNullExpressionValue("scores", byteBuffer);
                wipe(byteBuffer);
            }
        }
    }

    public final LabeledVector classify(float[] fArr, int i) {
        if (this.closed) {
            throw new IllegalStateException("Check failed.");
        } else if (i < 0 || i + 15600 > fArr.length) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            ByteBuffer byteBuffer = this.inputBuffer;
            byteBuffer.clear();
            ByteBuffer byteBuffer2 = this.scoresBuffer;
            byteBuffer2.clear();
            try {
                for (int i2 = i; i2 < i + 15600; i2++) {
                    if (Math.abs(fArr[i2]) <= Float.MAX_VALUE) {
                        byteBuffer.putFloat(fArr[i2]);
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                byteBuffer.rewind();
                this.interpreter.w(new ByteBuffer[] { byteBuffer }, ComparisonUtils.asOutputMap(new LabeledVector(Integer.valueOf(this.scoresIndex), byteBuffer2)));
                // getFloat with an index reads at that byte offset without moving the position, so
                // 528 reads float 132 of the 521 scores and 0 reads float 0.
                float f = byteBuffer2.getFloat(528);
                float f2 = byteBuffer2.getFloat(0);
                // Both scores must be finite and within [0, 1]; a value of 1.2 or NaN throws
                // IllegalArgumentException.
                if (!(Math.abs(f) <= Float.MAX_VALUE) || !(0.0f <= f) || !(f <= 1.0f)
                        || !(Math.abs(f2) <= Float.MAX_VALUE) || !(0.0f <= f2) || !(f2 <= 1.0f)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The pair is ordered as (score at float 132, score at float 0).
                return new LabeledVector(Float.valueOf(f), Float.valueOf(f2));
            } finally {
                wipe(byteBuffer);
                wipe(byteBuffer2);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
