// Stand-in for kotlin.jvm.internal.Reflection under an invented name (factory is its ReflectionFactory).
package app.runtime;

public final class Reflection {
    /**
     * A plain Object, where Kotlin's Reflection holds a ReflectionFactory.
     */
    public static final Object factory = new Object();

    private Reflection() {}
}
