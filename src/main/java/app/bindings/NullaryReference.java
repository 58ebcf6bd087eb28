/*
 * Function reference that calls a receiver's method by name through reflection when it is invoked
 * with no arguments.
 */
package app.bindings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** A bound function reference without arguments (Kotlin's FunctionReferenceImpl): calls the named method of the receiver. */
public final class NullaryReference extends k5.j_2 implements j5.a_2 {
    public NullaryReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object a() {
        return call(this, new Object[0]);
    }

    /** Runs the reference's method (by name and number of arguments) on its receiver; a Unit result for a void one. */
    public static Object call(k5.j_2 reference, Object... arguments) {
        // getMethods lists only public methods, inherited ones included. The first method with a
        // matching name and parameter count wins, so overloads with the same count are not told
        // apart.
        for (Method method : reference.receiver.getClass().getMethods()) {
            if (method.getName().equals(reference.name) && method.getParameterCount() == arguments.length) {
                try {
                    Object result = method.invoke(reference.receiver, arguments);
                    // A void method returns null from invoke; that null is replaced by the Unit
                    // constant so callers always get a value.
                    return method.getReturnType() == void.class ? v4.n_2.a : result;
                } catch (InvocationTargetException e) {
                    // Unwraps the target's own exception: a RuntimeException is rethrown as it is,
                    // and any other cause, an Error included, is wrapped in a RuntimeException.
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // When no public method matches, the lookup ends in NoSuchMethodError carrying the
        // reference's signature.
        throw new NoSuchMethodError(reference.signature);
    }
}
