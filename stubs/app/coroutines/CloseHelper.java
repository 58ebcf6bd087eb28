// Stand-in for kotlin.io.CloseableKt.closeFinally and Arrays.copyOf under an invented name.
package app.coroutines;

import java.io.Closeable;

public final class CloseHelper {
    private CloseHelper() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static float[] copyOf(float[] array) {
        return java.util.Arrays.copyOf(array, array.length);
    }
}
