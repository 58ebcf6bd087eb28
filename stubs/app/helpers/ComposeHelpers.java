// Stand-in for Compose's node key-hash update (Updater.set of SetCompositeKeyHash, c4.b_2.p) under an invented name.
package app.helpers;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void setKeyHash(int hash, r0.r_2 composer, int value, c2.h_2 setter) {
        c4.b_2.p(hash, composer, value, setter);
    }
}
