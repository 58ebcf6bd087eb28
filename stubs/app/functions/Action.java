// Stand-in for kotlin.jvm.functions.Function0 under an invented name: invoke, run and a are one method (implement any).
package app.functions;

public interface Action extends j5.a_2, kotlin.jvm.functions.Function0<Object> {
    /** The function as an Action. */
    static Action of(j5.a_2 f) {
        return f instanceof Action ? (Action) f : new Action() {
            @Override
            public Object a() {
                return f.a();
            }
        };
    }

    /**
     * Unless overridden, invoke returns kotlin.Unit and drops the value run gives, unlike
     * Function0.invoke.
     */
    default Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    default Object run() {
        return a();
    }

    @Override
    default Object a() {
        return invoke();
    }
}
