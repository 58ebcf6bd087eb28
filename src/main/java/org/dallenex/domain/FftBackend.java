/*
 * Pluggable transform over separate real and imaginary arrays, reporting success as a boolean.
 */
package org.dallenex.domain;

public interface FftBackend {
    boolean transform(double[] real, double[] imaginary, int[] permutation, double[] cosTable, double[] sinTable);
}
