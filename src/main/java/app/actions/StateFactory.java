/*
 * A singleton factory whose a() builds a new k1.r_2 from one fixed color value on each call.
 */
package app.actions;

public final class StateFactory implements j5.a_2 {
    public static final StateFactory INSTANCE = new StateFactory();

    @Override
    public final Object a() {
        long color = k1.e0_2.c(1308617531);
        return new k1.r_2(color);
    }
}
