// Stand-in for kotlin.jvm.functions.Function1 under an invented name: invoke and k are one method (implement either).
package j5;

public interface Function1 extends c_2 {
    /**
     * Implementing neither invoke nor k makes each call the other until StackOverflowError;
     * kotlin's Function1 leaves invoke abstract.
     */
    default Object invoke(Object p1) {
        return k(p1);
    }

    @Override
    default Object k(Object p1) {
        return invoke(p1);
    }
}
