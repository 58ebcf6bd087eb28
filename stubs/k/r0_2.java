// Stand-in for androidx.collection.ScatterMapKt under its obfuscated name.
package k;

import androidx.collection.ScatterMapKt;

public final class r0_2 {
    public static final long[] a = ScatterMapKt.EmptyGroup;

    public static int a(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    public static int c(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    public static int d(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }
}
