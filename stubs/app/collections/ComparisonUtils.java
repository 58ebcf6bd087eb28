// Stand-in for kotlin.collections' MapsKt (mapCapacity, plus(Map, Pair), mapOf(Pair)) and compareValues under an invented name.
package app.collections;

import java.util.Map;

import app.lang.LabeledVector;
import kotlin.collections.MapsKt;

public final class ComparisonUtils {
    private ComparisonUtils() {}

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map plus(Map map, LabeledVector pair) {
        return MapsKt.plus(map, new kotlin.Pair(pair.label, pair.payload));
    }

    /** mapOf(pair), the outputs map of a TFLite run */
    public static Map<Integer, Object> asOutputMap(app.lang.LabeledVector pair) {
        // A label that is not an Integer throws ClassCastException here, whereas MapsKt.mapOf
        // accepts a key of any type.
        return MapsKt.mapOf(new kotlin.Pair((Integer) pair.label, pair.payload));
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
