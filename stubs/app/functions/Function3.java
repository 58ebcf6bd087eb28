// Stand-in for kotlin.jvm.functions.Function3 under an invented name: invoke and f are one method (implement either).
package app.functions;

public interface Function3 extends j5.f_2 {
    /** The function as a Function3 (null stays null). */
    static Function3 of(j5.f_2 f) {
        return f == null || f instanceof Function3 ? (Function3) f : new Function3() {
            @Override
            public Object f(Object p1, Object p2, Object p3) {
                return f.f(p1, p2, p3);
            }
        };
    }

    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }

    @Override
    default Object f(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
