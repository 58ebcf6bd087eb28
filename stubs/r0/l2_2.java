// Stand-in for androidx.compose.runtime.State under its obfuscated name.
package r0;

public interface l2_2<T> extends androidx.compose.runtime.State<T> {
}
