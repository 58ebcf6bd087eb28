// Stand-in for kotlin.collections.ArrayDeque<FloatArray> under an invented name.
package w4;

public final class FloatArrayPool extends k_2 {
}
