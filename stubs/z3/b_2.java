// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner under its obfuscated name: the host provides the owner
// (r0.r_2.provideAtRoot); without one, reading it fails.
package z3;

public final class b_2 {
    public static final r0.m2_2 a = new r0.m2_2(() -> {
        throw new IllegalStateException("LocalLifecycleOwner not present");
    });

    private b_2() {}
}
