// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under an invented name: real is the real one.
package app.runtime;

/**
 * Has no get, unlike Kotlin's PropertyReference1Impl, which reads the property from a receiver.
 */
public final class PropertyReference1 implements app.reflect.KProperty {
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final kotlin.jvm.internal.PropertyReference1Impl real;

    public PropertyReference1(Class<?> owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.real = new kotlin.jvm.internal.PropertyReference1Impl(owner, name, signature, flags);
    }
}
