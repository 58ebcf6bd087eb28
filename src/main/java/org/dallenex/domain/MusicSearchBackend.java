/*
 * Pluggable hash search; a false result makes PreparedMusicMatcher use its fallback.
 */
package org.dallenex.domain;

public interface MusicSearchBackend {
    boolean search(int[] hashKeys, int[] hashValues, int[] offsets, int[] queryKeys, int[] queryValues, int[] outIndices, float[] outDistances);
}
