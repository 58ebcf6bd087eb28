/*
 * Like the one-argument reference, it drops its last two constructor arguments and routes g's two
 * arguments with itself to NullaryReference.call.
 */
package app.screens;

/** A bound two-argument function reference (Kotlin's FunctionReferenceImpl): calls the named method of the receiver. */
public final class BinaryReference extends k5.j_2 implements j5.e_2 {
    public BinaryReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object g(Object first, Object second) {
        return app.bindings.NullaryReference.call(this, first, second);
    }
}
