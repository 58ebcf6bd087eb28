// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault(10)) under an invented name.
package collections;

public final class ListCapacity {
    private ListCapacity() {}

    public static int sizeOf(Iterable<?> items) {
        return w4.n_2.M(items);
    }
}
