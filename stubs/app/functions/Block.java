// Stand-in for kotlin.jvm.functions.Function1 under an invented name: invoke and k are one method (implement either).
package app.functions;

public interface Block extends j5.c_2, kotlin.jvm.functions.Function1<Object, Object> {
    /** The function as a Block. */
    static Block of(j5.c_2 f) {
        return f instanceof Block ? (Block) f : new Block() {
            @Override
            public Object k(Object p1) {
                return f.k(p1);
            }
        };
    }

    default Object invoke(Object p1) {
        return k(p1);
    }

    @Override
    default Object k(Object p1) {
        return invoke(p1);
    }
}
