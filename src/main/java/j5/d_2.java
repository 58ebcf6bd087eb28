package j5;

/**
 * Adds no members of its own beyond those of v4.c_2.
 */
public interface d_2 extends v4.c_2 {
}
