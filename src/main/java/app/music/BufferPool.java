package app.music;

import java.util.Iterator;
import w4.ArrayUtils;
import w4.FloatArrayPool;

/** A pool of float buffers; closing it zeroes and drops every buffer. */
public final class BufferPool implements AutoCloseable {
  public final int capacity;
  public final FloatArrayPool buffers;
  public int count;
  public boolean closed;

  public BufferPool(int capacity) {
    this.capacity = capacity;
    if (4 > capacity || capacity >= 11) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    this.buffers = new FloatArrayPool();
  }

  @Override
  public synchronized void close() {
    closed = true;
    Iterator iterator = buffers.iterator();
    while (iterator.hasNext()) {
      float[] buffer = (float[]) iterator.next();
      ArrayUtils.fill(buffer, 0.0f);
    }
    buffers.clear();
  }
}
