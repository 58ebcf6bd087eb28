// Stand-in for kotlin.enums.EnumEntriesList under an invented form: an enum's entries, a() its size.
package app.enums;

public final class EnumEntryList<E> extends java.util.AbstractList<E> {
    private final java.util.List<E> entries;

    public EnumEntryList(java.util.List<E> entries) {
        this.entries = entries;
    }

    public int a() {
        return entries.size();
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
