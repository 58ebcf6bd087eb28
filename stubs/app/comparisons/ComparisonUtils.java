// Stand-in for kotlin.comparisons.compareValues under an invented name.
package app.comparisons;

public final class ComparisonUtils {
    private ComparisonUtils() {}

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
