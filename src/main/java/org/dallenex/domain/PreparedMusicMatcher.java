/*
 * Flattens every fingerprint window of every MusicReference into two parallel hash arrays, indexed
 * through an offsets table, and matches 96-hash queries against them. match copies the query into
 * fixed buffers and runs the MusicSearchBackend, or uses Sql.fallbackMatch when there is no
 * backend or the search returns false. It then checks each per-window result, keeps the best
 * window per reference, and reports the overall best only when it leads clearly. The query and
 * output buffers are instance fields reused without locking, so calls on one instance share them.
 */
package org.dallenex.domain;

import app.music.MusicFingerprint;
import app.music.MusicHash;
import app.music.MusicMatch;
import app.music.MusicReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import k5.Intrinsics;

import q2.e_2;

import support.Sql;

import w4.l_2;
import w4.m_2;
import w4.q_2;
import w4.r_2;

public final class PreparedMusicMatcher implements AutoCloseable {
    public final MusicSearchBackend backend;
    public final int[] hashKeys;
    public final int[] hashValues;
    public final int[] offsets;
    public final float[] outDistances;
    public final int[] outIndices;
    public final int[] queryKeys;
    public final int[] queryValues;
    public final List<MusicReference> references;
    /**
     * Windows are in reference order, then in recording order within each reference; outIndices
     * and outDistances hold one slot per window in this same order.
     */
    public final ArrayList<MusicFingerprint> windows;
    public boolean closed;

    public PreparedMusicMatcher(List list, MusicSearchBackend musicSearchBackend, int mask, DefaultConstructorMarker marker) {
        this(list, (mask & 2) != 0 ? null : musicSearchBackend);
    }

    public PreparedMusicMatcher(List<MusicReference> references, MusicSearchBackend musicSearchBackend) {
        Intrinsics.f("references", references);
        this.references = references;
        this.backend = musicSearchBackend;
        ArrayList<MusicFingerprint> arrayList = new ArrayList<>();
        Iterator<MusicReference> it = references.iterator();
        while (it.hasNext()) {
            r_2.O(arrayList, it.next().recordings);
        }
        this.windows = arrayList;
        this.queryKeys = new int[96];
        this.queryValues = new int[96];
        this.outIndices = new int[arrayList.size()];
        this.outDistances = new float[this.windows.size()];
        if (this.references.size() > SoundSlot.Companion.getCount()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // offsets[i] is where the hashes of window i begin in the flat hash arrays.
        int[] offsetTable = new int[this.windows.size() + 1];
        this.offsets = offsetTable;
        int size = this.windows.size();
        for (int i = 0; i < size; i++) {
            // Offsets accumulate window sizes: windows of 3, 5 and 2 hashes give 0, 3, 8, 10, so
            // window 1 fills indices 3 to 7.
            this.offsets[i + 1] = offsetTable[i] + this.windows.get(i).hashFrames.size();
        }
        int totalHashes = l_2.T(this.offsets);
        this.hashKeys = new int[totalHashes];
        this.hashValues = new int[totalHashes];
        int windowIndex = 0;
        for (Object obj : arrayList) {
            int nextWindow = windowIndex + 1;
            if (windowIndex < 0) {
                e_2.I();
                throw null;
            }
            int hashIndex = 0;
            for (Object obj2 : ((MusicFingerprint) obj).hashFrames) {
                int nextHash = hashIndex + 1;
                if (hashIndex < 0) {
                    e_2.I();
                    throw null;
                }
                MusicHash musicHash = (MusicHash) obj2;
                int[] windowOffsets = this.offsets;
                // The bits and mask of one hash share the same index in hashKeys and hashValues.
                this.hashKeys[windowOffsets[windowIndex] + hashIndex] = musicHash.bits;
                this.hashValues[windowOffsets[windowIndex] + hashIndex] = musicHash.mask;
                hashIndex = nextHash;
            }
            windowIndex = nextWindow;
        }
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        // Repeat calls return at once; after the first call, match throws IllegalStateException.
        if (this.closed) {
            return;
        }
        this.closed = true;
        l_2.K(0, this.hashKeys);
        l_2.K(0, this.hashValues);
        l_2.K(0, this.offsets);
        l_2.K(0, this.queryKeys);
        l_2.K(0, this.queryValues);
        l_2.K(0, this.outIndices);
        l_2.L(this.outDistances, 0.0f);
    }

    public final MusicMatch match(List<MusicHash> list) {
        Intrinsics.f("query", list);
        if (this.closed) {
            throw new IllegalStateException("Check failed.");
        }
        if (list.size() > 96) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Only a full 96-hash query is searched; a shorter one yields null rather than an error.
        if (list.size() < 96 || this.windows.isEmpty()) {
            return null;
        }
        MusicSearchBackend musicSearchBackend = this.backend;
        List<MusicReference> list2 = this.references;
        if (musicSearchBackend == null) {
            return Sql.fallbackMatch(list, list2);
        }
        int i = 0;
        for (Object obj : list) {
            int next = i + 1;
            if (i < 0) {
                e_2.I();
                throw null;
            }
            MusicHash musicHash = (MusicHash) obj;
            this.queryKeys[i] = musicHash.bits;
            this.queryValues[i] = musicHash.mask;
            i = next;
        }
        int[] indices = this.outIndices;
        float[] distances = this.outDistances;
        if (!musicSearchBackend.search(this.hashKeys, this.hashValues, this.offsets, this.queryKeys, this.queryValues, indices, distances)) {
            return Sql.fallbackMatch(list, list2);
        }
        ArrayList arrayList = new ArrayList(list2.size());
        int resultIndex = 0;
        for (MusicReference reference : list2) {
            MusicMatch musicMatch = null;
            for (MusicFingerprint musicFingerprint : (List<MusicFingerprint>) reference.recordings) {
                // resultIndex walks the windows in construction order, so each reference's
                // recordings list must still hold the same fingerprints as when the matcher was
                // built.
                int offset = this.outIndices[resultIndex];
                int nextResult = resultIndex + 1;
                float f = this.outDistances[resultIndex];
                // A hit must start where the whole query fits, so a 200-hash fingerprint allows
                // offsets 0 to 104.
                if (offset != -1 && (offset < 0 || offset > musicFingerprint.hashFrames.size() - list.size())) {
                    throw new IllegalStateException("Check failed.");
                }
                if (offset != -1) {
                    // Hit distances must be finite and at most 0.22; backend output that breaks
                    // these rules throws rather than being skipped.
                    if (!(Math.abs(f) <= Float.MAX_VALUE) || !(0.0f <= f && f <= 0.22f)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Keeps the smallest error per reference; on a tie, the earlier window wins.
                    if (musicMatch == null || f < musicMatch.error) {
                        musicMatch = new MusicMatch(reference.slot, musicFingerprint.fingerprintId, offset, f);
                    }
                } else {
                    // A miss is marked by -1 together with a distance of positive infinity.
                    if (f != Float.POSITIVE_INFINITY) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                resultIndex = nextResult;
            }
            if (musicMatch != null) {
                arrayList.add(musicMatch);
            }
        }
        if (arrayList.size() > 1) {
            // The comparator orders matches by ascending error.
            q_2.N(arrayList, (a, b) -> Float.compare(((MusicMatch) a).error, ((MusicMatch) b).error));
        }
        MusicMatch musicMatch2 = (MusicMatch) m_2.X(arrayList);
        // The best match is only reported when it clearly beats the runner-up.
        if (musicMatch2 == null || (arrayList.size() > 1 && ((MusicMatch) arrayList.get(1)).error - musicMatch2.error < 0.04f)) {
            return null;
        }
        return musicMatch2;
    }
}
