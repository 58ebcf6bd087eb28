// Stand-in for kotlin.collections.CollectionsKt's createListBuilder and build under an invented name.
package app.lists;

import app.builders.StringList;

public final class ListUtils {
    private ListUtils() {}

    public static StringList create() {
        return new StringList();
    }

    public static StringList build(StringList list) {
        return list;
    }
}
