// Stand-in for kotlin.jvm.functions.Function2 under an invented name: invoke and g are one method (implement either).
package functions;

public interface Lambda2 extends j5.e_2 {
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }

    @Override
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
