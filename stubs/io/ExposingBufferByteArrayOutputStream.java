// Stand-in for kotlin.io's ExposingBufferByteArrayOutputStream under an invented name.
package io;

public final class ExposingBufferByteArrayOutputStream extends java.io.ByteArrayOutputStream {
    public ExposingBufferByteArrayOutputStream(int size) {
        super(size);
    }

    public byte[] getBuffer() {
        return buf;
    }
}
