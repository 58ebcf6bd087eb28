// Stand-in for the Composer.Empty marker under its obfuscated name.
package r0;

public final class s0_2 {
    s0_2() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
