package androidx.lifecycle;

/**
 * Factory that creates models from their class alone, ignoring creation extras.
 */
public class x0_2 implements w0_2 {
    public static x0_2 a_3;

    @Override
    public ViewModel a(Class modelClass) {
        return m5.a_2.t(modelClass);
    }

    // the extras are not needed to create the model
    @Override
    public ViewModel b(Class modelClass, b4.c_2 extras) {
        return a(modelClass);
    }

    @Override
    public final ViewModel c(k5.f_2 modelClass, b4.c_2 extras) {
        return b(a.a_2.u(modelClass), extras);
    }
}
