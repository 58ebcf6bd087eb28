// Stand-in for kotlin.collections.MapsKt (mapOf of one pair) under an invented name.
package app.collections;

import java.util.Map;

public final class ComparisonUtils {
    private ComparisonUtils() {}

    public static Map<Object, Object> asOutputMap(app.core.Pair pair) {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(pair.first, pair.second));
    }
}
