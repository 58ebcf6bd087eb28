package app.ui.screens;

/** AlertToggleHandler under its other name (kinds 0/1/2: vibration, notifications, screen alerts). */
public final class g3 implements j5.c_2 {
    private final AlertToggleHandler handler;

    public g3(int kind, j5.e_2 onPreferenceChanged) {
        this.handler = new AlertToggleHandler(kind, onPreferenceChanged);
    }

    @Override
    public Object k(Object enabled) {
        return handler.k(enabled);
    }
}
