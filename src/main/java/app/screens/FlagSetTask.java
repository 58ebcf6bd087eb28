package app.screens;



import org.dallenex.app.MainActivity;

/** Passes false (kind 0) or true to the callback. */
public final class FlagSetTask implements j5.a_2 {
    public final int kind;
    public final j5.c_2 callback;

    /**
     * Any kind other than 0 behaves as kind 1 and passes true.
     */
    public FlagSetTask(int i, j5.c_2 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // j5.a_2
    public final Object a() {
        int i = this.kind;
        kotlin.Unit unit = v4.n_2.a;
        j5.c_2 callback = this.callback;
        switch (i) {
            case 0:
                int i2 = MainActivity.INITIAL_STATE;
                callback.k(Boolean.FALSE);
                break;
            default:
                int i3 = MainActivity.INITIAL_STATE;
                callback.k(Boolean.TRUE);
                break;
        }
        return unit;
    }
}
