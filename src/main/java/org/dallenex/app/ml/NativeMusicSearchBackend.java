package org.dallenex.app.ml;

import org.dallenex.domain.MusicSearchBackend;

/** Music search run in native code when the native library is loaded. */
public final class NativeMusicSearchBackend implements MusicSearchBackend {
    public static final NativeMusicSearchBackend INSTANCE = new NativeMusicSearchBackend();

    @Override
    public final boolean search(
        int[] bits,
        int[] masks,
        int[] offsets,
        int[] queryBits,
        int[] queryMasks,
        int[] starts,
        float[] errors
    ) {
        AlignmentNative alignmentNative = AlignmentNative.INSTANCE;
        if (!alignmentNative.getAvailable()) {
            return false;
        }
        alignmentNative.searchMusic(bits, masks, offsets, queryBits, queryMasks, starts, errors);
        return true;
    }

    /** Bytes used by the native music-search workspace, or 0 without the native library. */
    public final long getWorkspaceBytes() {
        AlignmentNative alignmentNative = AlignmentNative.INSTANCE;
        if (alignmentNative.getAvailable()) {
            return alignmentNative.musicWorkspaceBytes();
        }
        return 0L;
    }
}
