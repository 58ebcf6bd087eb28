package j5;

/**
 * Adds no members of its own beyond those of kotlin.Function.
 */
public interface d_2 extends kotlin.Function<Object> {
}
