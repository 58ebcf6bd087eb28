// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry under its obfuscated name.
package a1;

public interface n_2 extends androidx.compose.runtime.saveable.SaveableStateRegistry {}
