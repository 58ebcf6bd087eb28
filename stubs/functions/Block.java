// Stand-in for kotlin.jvm.functions.Function1 under an invented name (k = invoke).
package functions;

public interface Block {
    Object k(Object value);
}
