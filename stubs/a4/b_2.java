// Stand-in for kotlin.Lazy under its obfuscated name: hands on to Kotlin's synchronized lazy.
package a4;

public final class b_2<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public b_2(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
