/*
 * The constructor drops its two trailing arguments, and k routes the call with this reference and
 * its one argument through NullaryReference.call.
 */
package app.refs;

/** A bound one-argument function reference (Kotlin's FunctionReferenceImpl): calls the named method of the receiver. */
public final class UnaryReference extends k5.j_2 implements j5.c_2 {
    public UnaryReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object k(Object value) {
        return app.bindings.NullaryReference.call(this, value);
    }
}
