// Stand-in for androidx.collection's ContainerHelpers.EMPTY_OBJECTS under an invented name.
package app.collection;

public final class EmptyArrays {
    public static final Object[] EMPTY = new Object[0];

    private EmptyArrays() {}
}
