// Stand-in for org.tensorflow.lite.Tensor under its obfuscated name: b = data type code (1 = FLOAT32), c = shape, a = read-only buffer.
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class b_2 {
    private final int dataType;
    private final int[] shape;
    private final ByteBuffer buffer;

    public b_2(int dataType, int[] shape, ByteBuffer buffer) {
        this.dataType = dataType;
        this.shape = shape.clone();
        this.buffer = buffer;
    }

    public int b() {
        return dataType;
    }

    public int[] c() {
        return shape.clone();
    }

    public ByteBuffer a() {
        return buffer.asReadOnlyBuffer();
    }
}
