/*
 * An immutable pair of an AudioWindowBuffer and a Block, so the two can be passed around as one
 * value.
 */
package app.audio;

import org.dallenex.domain.AudioWindowBuffer;

import functions.Block;

public final class CapturedWindow {
    public final AudioWindowBuffer buffer;
    public final Block sink;

    public CapturedWindow(AudioWindowBuffer buffer, Block sink) {
        this.buffer = buffer;
        this.sink = sink;
    }
}
