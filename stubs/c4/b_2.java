// Stand-in for the inlined "set composite key hash" helper under its obfuscated name.
package c4;

public final class b_2 {
    private b_2() {}

    /** Stores the hash in the slot the caller just read (nodes hold nothing here). */
    public static void p(int hash, r0.r_2 composer, int value, c2.h_2 setter) {
        composer.f0(hash);
    }
}
