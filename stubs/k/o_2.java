// Stand-in for androidx.collection.LongSetKt under its obfuscated name.
package k;

public final class o_2 {
    public static final long[] a = androidx.collection.LongSetKt.getEmptyLongArray();
}
