/*
 * Resolves the two suppression methods once, in the static initializer, by scanning the same
 * public-method array from getMethods, and keeps them in final fields for the class's lifetime.
 */
package app.util;

import java.lang.reflect.Method;

import k5.Intrinsics;

/** Looks up Throwable.addSuppressed and Throwable.getSuppressed by reflection; a field is null if its method is not found. */
public abstract class ThrowableSuppression {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.c(methods);
        Method addSuppressed = null;
        for (Method method : methods) {
            if (Intrinsics.b(method.getName(), "addSuppressed")) {
                Class[] pars = method.getParameterTypes();
                Intrinsics.e("getParameterTypes(...)", pars);
                // addSuppressed must take exactly one parameter of type Throwable, and a name
                // match with any other parameter count is skipped; getSuppressed is matched by
                // name alone, with the first hit winning.
                Class parameterType = (pars.length == 1) ? pars[0] : null;
                if (Intrinsics.b(parameterType, Throwable.class)) {
                    addSuppressed = method;
                    break;
                }
            }
        }
        addSuppressedMethod = addSuppressed;
        Method getSuppressed = null;
        for (Method method : methods) {
            if (Intrinsics.b(method.getName(), "getSuppressed")) {
                getSuppressed = method;
                break;
            }
        }
        getSuppressedMethod = getSuppressed;
    }
}
