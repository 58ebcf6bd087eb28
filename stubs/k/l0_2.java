// Stand-in for androidx.collection.ScatterSet under its obfuscated name: a metadata (8 control bytes a word, below 128 = full), b elements.
package k;

public class l0_2 {
    public long[] a;
    public Object[] b;
}
