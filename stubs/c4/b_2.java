// Stand-in for R8's outlined close of an AutoCloseable (kotlin.jdk7.AutoCloseableKt.closeFinally with no cause).
package c4;

public final class b_2 {
    private b_2() {}

    /** close */
    public static void t(Object closeable) {
        kotlin.jdk7.AutoCloseableKt.closeFinally((AutoCloseable) closeable, null);
    }

    public static void s(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** hash step for an int */
    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** hash step for a long */
    public static int f(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Stores the hash in the slot the caller just read (nodes hold nothing here). */
    public static void p(int hash, r0.r_2 composer, int value, c2.h_2 setter) {
        composer.f0(hash);
    }
}
