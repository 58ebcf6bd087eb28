// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under an invented name.
package k5;

public class FunctionBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
