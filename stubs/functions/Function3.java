// Stand-in for kotlin.jvm.functions.Function3 under an invented name: Content and f are one method (implement either).
package functions;

public interface Function3 extends j5.f_2 {
    default Object Content(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }

    @Override
    default Object f(Object p1, Object p2, Object p3) {
        return Content(p1, p2, p3);
    }
}
