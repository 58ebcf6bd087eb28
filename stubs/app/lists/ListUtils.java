// Stand-in for kotlin.collections.CollectionsKt's createListBuilder and build under an invented name.
package app.lists;

import java.util.ArrayList;

public final class ListUtils {
    private ListUtils() {}

    public static ArrayList<String> create() {
        return new ArrayList<String>();
    }

    public static ArrayList<String> build(ArrayList<String> list) {
        // This returns the same mutable list, whereas CollectionsKt.build makes the builder
        // read-only.
        return list;
    }
}
