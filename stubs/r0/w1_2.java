// Stand-in for androidx.compose.runtime.RememberObserverHolder under its obfuscated name: a the wrapped observer.
package r0;

public final class w1_2 {
    public final Object a;

    public w1_2(Object wrapped) {
        this.a = wrapped;
    }
}
