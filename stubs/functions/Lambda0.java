// Stand-in for kotlin.jvm.functions.Function0 under an invented name: invoke and a are one method (implement either).
package functions;

public interface Lambda0 extends j5.a_2 {
    default Object invoke() {
        return a();
    }

    @Override
    default Object a() {
        return invoke();
    }
}
