/*
 * Supplies the monotonic nanosecond clock as a no-argument function, so timing code can take the
 * clock as a value.
 */
package app.listening;

/** Function reference to System.nanoTime(). */
public final class NanoTimeSupplier extends k5.j_2 implements j5.a_2 {
    public static final NanoTimeSupplier NANO_TIME = new NanoTimeSupplier(0, System.class, "nanoTime", "nanoTime()J", 0);

    @Override
    public final Object a() {
        // Boxed because the function returns Object.
        return Long.valueOf(System.nanoTime());
    }

    public NanoTimeSupplier(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
