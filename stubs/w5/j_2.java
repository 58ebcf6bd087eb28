// Stand-in for kotlinx.coroutines.channels.SendChannel under its obfuscated name: k is trySend.
package w5;

public interface j_2 {
    Object k(Object element);
}
