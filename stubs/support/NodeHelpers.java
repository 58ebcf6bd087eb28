// Stand-in for Compose's outlined composite-key-hash update under an invented name: hands on to c4.b_2.p.
package support;

public final class NodeHelpers {
    private NodeHelpers() {}

    public static void applyKeyHash(int hash, r0.r_2 composer, int value, node.KeyHashSetter setter) {
        c4.b_2.p(hash, composer, value, setter);
    }
}
