// Stand-in for androidx.compose.runtime.DynamicProvidableCompositionLocal (compositionLocalOf) under its obfuscated name.
package r0;

public class a0_2 extends m2_2 {
    public a0_2(j5.a_2 defaultFactory) {
        super(defaultFactory);
    }
}
