package app.music;

import java.util.Iterator;
import w4.ArrayUtils;
import w4.k_2;

/** A pool of float buffers; closing it zeroes and drops every buffer. */
public final class BufferPool implements AutoCloseable {
  public final int capacity;
  public final k_2 free;
  public int allocated;
  public boolean closed;

  public BufferPool(int capacity) {
    this.capacity = capacity;
    if (4 > capacity || capacity >= 11) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    this.free = new k_2();
  }

  @Override
  public synchronized void close() {
    closed = true;
    Iterator iterator = free.iterator();
    while (iterator.hasNext()) {
      float[] buffer = (float[]) iterator.next();
      ArrayUtils.fill(buffer, 0.0f);
    }
    free.clear();
  }

  /** Zeroes a buffer handed back by its window and queues it for reuse, or drops it once closed. */
  public synchronized void recycle(float[] buffer) {
    ArrayUtils.fill(buffer, 0.0f);
    if (!closed) {
      free.addLast(buffer);
    }
  }
}
