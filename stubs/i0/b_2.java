// Stand-in for a compose-foundation closable session object under its obfuscated name (handed on as is, closed by its holder).
package i0;

public abstract class b_2 implements AutoCloseable {
    @Override
    public abstract void close();
}
