// Stand-in for androidx.collection.MutableLongList under an invented name, with its internal fields.
package collection;

public final class MutableLongList {
    public long[] content;
    public int _size;

    public MutableLongList(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
