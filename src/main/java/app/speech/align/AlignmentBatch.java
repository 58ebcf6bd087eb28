/*
 * Collects the states of several native alignment kernels into flat parallel arrays, so that one
 * native call advances them all, and then writes the results back. The constructor sizes every
 * buffer from the item count and the longest scores array, and it reads each kernel's native
 * handle. advanceAll steps the observers, fills the query, confidence and duration rows, calls the
 * native batch advance, and copies the scores and start frames back to each state. advanceAll and
 * close both synchronize on the batch, and advanceAll fails its check once close has run.
 */
package app.speech.align;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.music.AlignmentState;
import app.music.ClosableHandle;
import app.util.ArrayUtils;
import app.util.ListUtils;
import org.dallenex.app.ml.AlignmentNative;

/** All alignment kernels of one utterance, advanced together by a single native call. */
public final class AlignmentBatch implements ClosableHandle {

    /**
     * The constructor and advanceAll cast each item's kernel to NativeAlignmentKernel, so any
     * other kernel type fails here. Slot i of every array below belongs to items.get(i).
     */
    public final ArrayList<AlignmentState> items;

    /** States that are stepped before every batch advance without being aligned in it. */
    public final ArrayList<AlignmentState> observers;
    public boolean closed;
    public final long[] durations;
    public final long[] handles;
    /**
     * This is the length of the longest scores array among the items. Each item owns a row of this
     * many floats in queryBuffer.
     */
    public final int patternLength;
    public final float[] queryBuffer;
    public final float[] confidences;
    public final float[] scores;
    public final long[] startFrames;

    public AlignmentBatch(ArrayList<AlignmentState> items, ArrayList<AlignmentState> observers) {
        this.items = items;
        this.observers = observers;
        Iterator<AlignmentState> it2 = items.iterator();
        int i = 0;
        // An empty item list falls through to the NoSuchElementException, so a batch always has at
        // least one item.
        if (it2.hasNext()) {
            i = it2.next().scores.length;
            while (it2.hasNext()) {
                int length = it2.next().scores.length;
                if (i < length) {
                    i = length;
                }
            }
            // For score lengths 40, 64 and 52 the maximum is 64, so queryBuffer gets 3 × 64 = 192
            // floats.
            this.patternLength = i;
            ArrayList<AlignmentState> arrayList = this.items;
            long[] jArr = new long[arrayList.size()];
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                jArr[i2] = ((NativeAlignmentKernel) arrayList.get(i2).kernel).nativeHandle;
            }
            this.handles = jArr;
            this.queryBuffer = new float[this.items.size() * this.patternLength];
            this.confidences = new float[this.items.size()];
            this.durations = new long[this.items.size()];
            this.scores = new float[this.items.size()];
            this.startFrames = new long[this.items.size()];
            return;
        }
        throw new NoSuchElementException();
    }

    public synchronized void advanceAll() {
        if (this.closed) {
            throw new IllegalStateException("Check failed.");
        }
        ArrayList<AlignmentState> arrayList = this.observers;
        int size = arrayList.size();
        int i = 0;
        // Observers are stepped in list order before any item's values are read.
        while (i < size) {
            int i3 = i + 1;
            arrayList.get(i).step();
            i = i3;
        }
        int i4 = 0;
        for (AlignmentState alignmentState : this.items) {
            int i5 = i4;
            int i6 = i4 + 1;
            if (i4 < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            AlignmentState state = alignmentState;
            // This copies the state's scores into its own row, which starts at index ×
            // patternLength. A shorter scores array leaves the rest of its row as it was.
            ArrayUtils.copyInto(state.scores, this.queryBuffer, i5 * this.patternLength, 0, 0, 12);
            this.confidences[i5] = state.level;
            // An inactive state sends a duration of zero instead of its frame index.
            this.durations[i5] = state.active ? state.frameIndex : 0L;
            i4 = i6;
        }
        // The native side fills scores and startFrames, one slot per item, and the loop below
        // reads them back in the same order.
        AlignmentNative.INSTANCE.advanceBatch(this.handles, this.queryBuffer, this.patternLength, this.confidences, this.durations, this.scores, this.startFrames);
        int i7 = 0;
        for (AlignmentState alignmentState2 : this.items) {
            int i8 = i7;
            int i9 = i7 + 1;
            if (i7 < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            AlignmentState state2 = alignmentState2;
            ((NativeAlignmentKernel) state2.kernel).lastStartFrame = this.startFrames[i8];
            state2.bestScore = this.scores[i8];
            state2.startFrame = this.startFrames[i8];
            i7 = i9;
        }
    }

    @Override
    public synchronized void close() {
        if (this.closed) {
            return;
        }
        // Setting closed first makes later advanceAll calls fail. Only the Java arrays are zeroed
        // here; destroying each native handle is left to NativeAlignmentKernel.close.
        this.closed = true;
        long[] jArr = this.handles;
        ArrayUtils.fillLongs(jArr, 0L);
        ArrayUtils.fillFloats(this.queryBuffer, 0.0f);
        ArrayUtils.fillFloats(this.confidences, 0.0f);
        ArrayUtils.fillLongs(this.durations, 0L);
        ArrayUtils.fillFloats(this.scores, 0.0f);
        ArrayUtils.fillLongs(this.startFrames, 0L);
    }
}
