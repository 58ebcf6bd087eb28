// Stand-in for R8's outline of AutoCloseable.close() under an obfuscated name.
package c4;

public final class b_2 {
    private b_2() {}

    public static void s(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
