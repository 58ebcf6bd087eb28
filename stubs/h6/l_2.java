// Stand-in for the merged icon path lambdas under their obfuscated name. Their path data is not in the tree, and no
// renderer draws here: each adds no path node, the icon keeps only its name.
package h6;

public final class l_2 implements j5.c_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object pathBuilder) {
        return v4.n_2.a;
    }
}
