// Stand-in for the data-class hashCode step (result + hash(value)) * 31 that R8 outlined under an invented name.
package c4;

public final class HashCombiner {
    private HashCombiner() {}

    public static int combineFloat(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }
}
