// Stand-in for an R8 group of Compose foundation text lambdas under its obfuscated name: kind 3 is a text input session's onEditCommand
// (the edit processor a applies the commands, the session in ref c gets the new value, then the callback b).
package a1;

public final class i_2 implements j5.c_2 {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public i_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object k(Object commands) {
        s2.u_2 value = ((t_2) a).n((java.util.List) commands);
        s2.z_2 session = (s2.z_2) ((k5.w_2) c).d;
        if (session != null) {
            session.a(null, value);
        }
        ((j5.c_2) b).k(value);
        return v4.n_2.a;
    }
}
