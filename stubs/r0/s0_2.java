// Stand-in for the Composer.Empty marker (merged with SnapshotStateKt: i structuralEqualityPolicy) under its obfuscated name.
package r0;

public final class s0_2 implements app.runtime.EmptyMarker, runtime.EmptyValue {
    /** structuralEqualityPolicy() */
    public static final androidx.compose.runtime.SnapshotMutationPolicy<Object> i = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

    s0_2() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
