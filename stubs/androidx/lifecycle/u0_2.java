// Stand-in for androidx.lifecycle.ViewModel under its obfuscated name: is the real ViewModel.
package androidx.lifecycle;

public abstract class u0_2 extends ViewModel {
}
