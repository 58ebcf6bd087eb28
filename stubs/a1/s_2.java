// Stand-in for androidx.compose.runtime.saveable.Saver under its obfuscated name.
package a1;

public interface s_2 extends androidx.compose.runtime.saveable.Saver {}
