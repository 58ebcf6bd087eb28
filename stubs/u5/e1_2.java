// Stand-in for kotlinx.coroutines.Job under its obfuscated name: T is isCompleted, g cancel.
package u5;

public interface e1_2 {
    boolean T();

    void g(java.util.concurrent.CancellationException cause);
}
