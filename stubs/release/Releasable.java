// Stand-in for java.io.Closeable under an invented name.
package release;

public interface Releasable {
    void close();
}
