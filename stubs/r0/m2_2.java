// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its obfuscated name.
package r0;

public class m2_2 {
    private final j5.a_2 defaultFactory;

    public m2_2(j5.a_2 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value used where no provider gives one. */
    public Object defaultValue() {
        // The factory runs on every call, where Compose computes a local's default once and keeps
        // it.
        return defaultFactory.a();
    }
}
