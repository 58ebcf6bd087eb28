// Stand-in for Composer.Empty's type under an invented name: r0.s0_2 (r0.n_2.a) is one.
package runtime;

public interface EmptyValue {
}
