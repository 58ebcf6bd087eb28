// Stand-in for androidx.collection.MutableObjectList under an invented name: a growable list of objects.
package app.collection;

public final class ObjectList extends java.util.ArrayList<Object> {
    public ObjectList(int capacity) {
        super(capacity);
    }
}
