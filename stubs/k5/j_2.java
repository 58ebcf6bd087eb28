// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name: keeps what the reference names
// (kotlin's class can't be its base here: its raw kotlin.Function clashes with the j5 interfaces' Function<Object>).
package k5;

public abstract class j_2 {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    /** receiver under its obfuscated name */
    public final Object e;

    public j_2(int arity, Class<?> owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public j_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int extra) {
        this(arity, receiver, owner, name, signature, flags);
    }

    public j_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.e = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String toString() {
        // Flags and the extra argument are dropped, and equals stays Object's identity, unlike
        // kotlin's FunctionReference, which compares owner, name, signature and receiver.
        return "function " + name;
    }
}
