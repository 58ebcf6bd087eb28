// Stand-in for kotlin.jvm.functions.Function0 under an invented name: invoke and a are one method (implement invoke).
package j5;

public interface Action extends Function0 {
    @Override
    Object invoke();
}
