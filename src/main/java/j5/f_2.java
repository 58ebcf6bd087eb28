package j5;

/**
 * Function type whose method f takes three arguments and returns an Object.
 */
public interface f_2 extends kotlin.Function<Object> {
	Object f(Object first, Object second, Object third);
}
