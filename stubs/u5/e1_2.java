// Stand-in for kotlinx.coroutines.Job under its obfuscated name: T is isCompleted.
package u5;

public interface e1_2 {
    boolean T();
}
