// Stand-in for androidx.compose.runtime.DerivedState's read observer (a Function1) under its obfuscated name: A is invoke.
package r0;

public interface x_2 {
    void A(Object value);
}
