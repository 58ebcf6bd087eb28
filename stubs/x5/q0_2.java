// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name: getValue is value, h is compareAndSet.
package x5;

public interface q0_2<T> {
    T getValue();

    boolean h(T expect, T update);
}
