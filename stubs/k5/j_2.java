// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name. It keeps the
// reference's description only: the real class would clash with the callers' v4.c_2 (kotlin.Function<Object>).
package k5;

public class j_2 {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;

    public j_2(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
