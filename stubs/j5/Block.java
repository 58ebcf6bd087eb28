// Stand-in for kotlin.jvm.functions.Function1 under an invented name.
package j5;

public interface Block extends kotlin.jvm.functions.Function1 {
}
